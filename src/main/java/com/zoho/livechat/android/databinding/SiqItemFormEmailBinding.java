/*
 * Binds the siq_item_form_email layout: a RelativeLayout root with an input layout and an email
 * edit text. Both inflate overloads lead to bind, which casts the root and then requires both
 * children. The first absent child is named in a NullPointerException; otherwise the private
 * constructor stores all references.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.livechat.android.R;

public final class SiqItemFormEmailBinding implements ViewBinding {
  /**
   * Same object as siqFormEmail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqFormEmail;

  /**
   * A TextInputEditText is the edit field meant to sit inside a TextInputLayout; here the two are
   * found separately under the root.
   */
  @NonNull
  public final TextInputEditText siqInputVisitorEmail;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SiqItemFormEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqFormEmail, @NonNull TextInputEditText siqInputVisitorEmail,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.siqFormEmail = siqFormEmail;
    this.siqInputVisitorEmail = siqInputVisitorEmail;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemFormEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemFormEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.siq_item_form_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemFormEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup; a root of another type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout siqFormEmail = (RelativeLayout) rootView;

      id = R.id.siq_input_visitor_email;
      TextInputEditText siqInputVisitorEmail = ViewBindings.findChildViewById(rootView, id);
      if (siqInputVisitorEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // Shares the id text_input_layout with the other form layouts; the search is limited to this
      // root, so it cannot pick up a copy from another item.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SiqItemFormEmailBinding((RelativeLayout) rootView, siqFormEmail,
          siqInputVisitorEmail, textInputLayout);
    }
    // The message names the last id tried, so if the edit text is missing, siq_input_visitor_email
    // is reported even when the input layout is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
