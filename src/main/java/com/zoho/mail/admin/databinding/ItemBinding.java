/*
 * Holds direct references to the child views of the R.layout.item layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated findViewById calls. Both inflate
 * overloads end in bind. The layout is first inflated without attaching and is added to the parent
 * only when asked. bind then looks up each required child by id in a fixed order. The first lookup
 * that returns null stops the search, and its id is turned into a resource name for the exception
 * message. Apart from the view references, the binding keeps no state.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class ItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and every public field
   * below is a view found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final Guideline guidelineH9;

  @NonNull
  public final TextView planBenifits;

  @NonNull
  public final TextView planDescription1;

  @NonNull
  public final TextView planDescription2;

  @NonNull
  public final TextView planDescription3;

  @NonNull
  public final TextView planDescription4;

  @NonNull
  public final TextView planDescription5;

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
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has returned a view, which keeps every field non-null.
   */
  private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull CardView cardview, @NonNull Guideline guidelineH9, @NonNull TextView planBenifits,
      @NonNull TextView planDescription1, @NonNull TextView planDescription2,
      @NonNull TextView planDescription3, @NonNull TextView planDescription4,
      @NonNull TextView planDescription5, @NonNull TextView planName, @NonNull TextView planPrice,
      @NonNull TextView planValidity, @NonNull Button signUpBtn, @NonNull TextView txtMail) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.cardview = cardview;
    this.guidelineH9 = guidelineH9;
    this.planBenifits = planBenifits;
    this.planDescription1 = planDescription1;
    this.planDescription2 = planDescription2;
    this.planDescription3 = planDescription3;
    this.planDescription4 = planDescription4;
    this.planDescription5 = planDescription5;
    this.planName = planName;
    this.planPrice = planPrice;
    this.planValidity = planValidity;
    this.signUpBtn = signUpBtn;
    this.txtMail = txtMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout params from the XML, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // here. The explicit addView below does the attaching, which means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past this block to the error path below. The block can only be left
    // normally through its return, so reaching the line after it means some view was missing.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one here is
      // named in the exception: background_img before cardview, and so on.
      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.guideline_h_9;
      Guideline guidelineH9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH9 == null) {
        break missingId;
      }

      id = R.id.plan_benifits;
      TextView planBenifits = ViewBindings.findChildViewById(rootView, id);
      if (planBenifits == null) {
        break missingId;
      }

      id = R.id.plan_description_1;
      TextView planDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (planDescription1 == null) {
        break missingId;
      }

      id = R.id.plan_description_2;
      TextView planDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (planDescription2 == null) {
        break missingId;
      }

      id = R.id.plan_description_3;
      TextView planDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (planDescription3 == null) {
        break missingId;
      }

      id = R.id.plan_description_4;
      TextView planDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (planDescription4 == null) {
        break missingId;
      }

      id = R.id.plan_description_5;
      TextView planDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (planDescription5 == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new ItemBinding((ConstraintLayout) rootView, backgroundImg, cardview, guidelineH9,
          planBenifits, planDescription1, planDescription2, planDescription3, planDescription4,
          planDescription5, planName, planPrice, planValidity, signUpBtn, txtMail);
    }
    // id still holds the value set just before the failing lookup, so getResourceName gives the
    // name of that missing view in the package:type/entry form Android resources use.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
