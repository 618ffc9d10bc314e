/*
 * Wraps the privacy_policy_alert_dialog layout, whose root is a RelativeLayout, in a plain view
 * binding with no observable state. Both inflate overloads end in bind. bind looks up five child
 * views by id, wraps the loader_view child in its own LoaderBinding, and builds the instance only
 * if every lookup succeeds. When a view is not found, bind throws a NullPointerException that
 * names the id it could not find.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class PrivacyPolicyAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView disAgreeButton;

  @NonNull
  public final LoaderBinding loaderView;

  @NonNull
  public final WebView webview;

  private PrivacyPolicyAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeButton, @NonNull LinearLayout buttonLayout,
      @NonNull TextView disAgreeButton, @NonNull LoaderBinding loaderView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.buttonLayout = buttonLayout;
    this.disAgreeButton = disAgreeButton;
    this.loaderView = loaderView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the explicit addView below is the only place
    // attaching happens; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.privacy_policy_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id is set before
    // every lookup, so after a break it holds the id of the first view that was not found.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dis_agree_button;
      TextView disAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disAgreeButton == null) {
        break missingId;
      }

      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader child is exposed as a LoaderBinding rather than as the raw View it was found
      // as.
      LoaderBinding binding_loaderView = LoaderBinding.bind(loaderView);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind needs a view whose root is a RelativeLayout or
      // the cast throws.
      return new PrivacyPolicyAlertDialogBinding((RelativeLayout) rootView, agreeButton,
          buttonLayout, disAgreeButton, binding_loaderView, webview);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/webview, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
