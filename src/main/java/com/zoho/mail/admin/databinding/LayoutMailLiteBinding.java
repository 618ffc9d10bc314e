/*
 * Binds R.layout.layout_mail_lite, a LinearLayout root holding six TextViews, an ImageButton and a
 * Button. Callers either inflate it, optionally attaching it to a parent, or pass an already
 * inflated root to bind. bind checks the eight children by id in a fixed order and stops at the
 * first absent one, reporting its resource name in a NullPointerException. Otherwise all eight
 * references are stored in final fields.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class LayoutMailLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planBenifits;

  @NonNull
  public final ImageButton planCloseBtn;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planValidity;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final TextView txtMail;

  /**
   * Only bind calls this, and only once all eight lookups have succeeded.
   */
  private LayoutMailLiteBinding(@NonNull LinearLayout rootView, @NonNull TextView planBenifits,
      @NonNull ImageButton planCloseBtn, @NonNull TextView planDescription,
      @NonNull TextView planName, @NonNull TextView planPrice, @NonNull TextView planValidity,
      @NonNull Button signUpBtn, @NonNull TextView txtMail) {
    this.rootView = rootView;
    this.planBenifits = planBenifits;
    this.planCloseBtn = planCloseBtn;
    this.planDescription = planDescription;
    this.planName = planName;
    this.planPrice = planPrice;
    this.planValidity = planValidity;
    this.signUpBtn = signUpBtn;
    this.txtMail = txtMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mail_lite, parent, false);
    // Attaching is done here rather than by the inflater, so the view passed to bind is always the
    // layout's root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailLiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: plan_benifits is checked first and txt_mail last.
      id = R.id.plan_benifits;
      TextView planBenifits = ViewBindings.findChildViewById(rootView, id);
      if (planBenifits == null) {
        break missingId;
      }

      id = R.id.plan_close_btn;
      ImageButton planCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (planCloseBtn == null) {
        break missingId;
      }

      id = R.id.plan_description;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.plan_validity;
      TextView planValidity = ViewBindings.findChildViewById(rootView, id);
      if (planValidity == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      // Requires the root of the layout to be a LinearLayout; other root types fail the cast.
      return new LayoutMailLiteBinding((LinearLayout) rootView, planBenifits, planCloseBtn,
          planDescription, planName, planPrice, planValidity, signUpBtn, txtMail);
    }
    // id holds the last id tried, which is the missing one, because each break happens right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
