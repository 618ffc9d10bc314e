/*
 * Binds the non_admin_screen layout to typed final fields. The layout is a LinearLayout root
 * holding one ImageView, two TextViews and three AppCompatTextView children. Both inflate
 * overloads produce the view tree and pass it to bind. bind looks up the six children in a fixed
 * order and casts the root for nonAdminScreenRoot. It either returns a binding with every field
 * set or throws a NullPointerException naming the first absent id.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class NonAdminScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView feebackButton;

  @NonNull
  public final ImageView imgSplashIcon;

  @NonNull
  public final AppCompatTextView mailButton;

  @NonNull
  public final TextView mailadmindesc;

  @NonNull
  public final TextView mailadminheader;

  /**
   * Taken by casting the root, because findChildViewById only searches the root's descendants and
   * never the root itself.
   */
  @NonNull
  public final LinearLayout nonAdminScreenRoot;

  @NonNull
  public final AppCompatTextView signoutButton;

  private NonAdminScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView feebackButton, @NonNull ImageView imgSplashIcon,
      @NonNull AppCompatTextView mailButton, @NonNull TextView mailadmindesc,
      @NonNull TextView mailadminheader, @NonNull LinearLayout nonAdminScreenRoot,
      @NonNull AppCompatTextView signoutButton) {
    this.rootView = rootView;
    this.feebackButton = feebackButton;
    this.imgSplashIcon = imgSplashIcon;
    this.mailButton = mailButton;
    this.mailadmindesc = mailadmindesc;
    this.mailadminheader = mailadminheader;
    this.nonAdminScreenRoot = nonAdminScreenRoot;
    this.signoutButton = signoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonAdminScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonAdminScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root, then
    // adds it to parent only when asked. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.non_admin_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonAdminScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup is generic and casts on assignment. A view under this id that is not an
      // AppCompatTextView therefore throws ClassCastException rather than producing the
      // missing-view message.
      id = R.id.feeback_button;
      AppCompatTextView feebackButton = ViewBindings.findChildViewById(rootView, id);
      if (feebackButton == null) {
        break missingId;
      }

      id = R.id.imgSplashIcon;
      ImageView imgSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashIcon == null) {
        break missingId;
      }

      id = R.id.mail_button;
      AppCompatTextView mailButton = ViewBindings.findChildViewById(rootView, id);
      if (mailButton == null) {
        break missingId;
      }

      id = R.id.mailadmindesc;
      TextView mailadmindesc = ViewBindings.findChildViewById(rootView, id);
      if (mailadmindesc == null) {
        break missingId;
      }

      id = R.id.mailadminheader;
      TextView mailadminheader = ViewBindings.findChildViewById(rootView, id);
      if (mailadminheader == null) {
        break missingId;
      }

      // This cast sits between lookups, so after five successful lookups a root that is not a
      // LinearLayout throws ClassCastException before signout_button is checked.
      LinearLayout nonAdminScreenRoot = (LinearLayout) rootView;

      id = R.id.signout_button;
      AppCompatTextView signoutButton = ViewBindings.findChildViewById(rootView, id);
      if (signoutButton == null) {
        break missingId;
      }

      // rootView and nonAdminScreenRoot receive the same object.
      return new NonAdminScreenBinding((LinearLayout) rootView, feebackButton, imgSplashIcon,
          mailButton, mailadmindesc, mailadminheader, nonAdminScreenRoot, signoutButton);
    }
    // id holds the last lookup attempted. For example, with only signout_button absent, the
    // message ends in id/signout_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
