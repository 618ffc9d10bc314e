/*
 * Binds the signupbottom_layout resource to typed fields for two ImageViews, two AppCompatButtons,
 * a Guideline, a nested ConstraintLayout and several plain views. Both inflate overloads end in
 * bind, which searches the root's children for ten ids in a fixed order. It hands the results,
 * along with the root, to the private constructor. An instance exists only when all ten were
 * found; the first absent one aborts bind with an exception naming its resource.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class SignupbottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final AppCompatButton backtext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ImageView nextarrow;

  @NonNull
  public final AppCompatButton verifytext;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private SignupbottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backarrow, @NonNull AppCompatButton backtext,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull View horizontalline, @NonNull ImageView nextarrow,
      @NonNull AppCompatButton verifytext, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.backtext = backtext;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.horizontalline = horizontalline;
    this.nextarrow = nextarrow;
    this.verifytext = verifytext;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, the top of the inflated tree, which is what a caller
    // attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static SignupbottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupbottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the addView below does the
    // attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signupbottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupbottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still holding that view's
    // id, so the constructor call is skipped entirely.
    missingId: {
      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.backtext;
      AppCompatButton backtext = ViewBindings.findChildViewById(rootView, id);
      if (backtext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This nested ConstraintLayout is a child found by id; it is a different object from the
      // root that getRoot returns.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline goes through the same lookup as the visible views, so a layout without it
      // fails bind just as a missing button would.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalline;
      View horizontalline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalline == null) {
        break missingId;
      }

      id = R.id.nextarrow;
      ImageView nextarrow = ViewBindings.findChildViewById(rootView, id);
      if (nextarrow == null) {
        break missingId;
      }

      id = R.id.verifytext;
      AppCompatButton verifytext = ViewBindings.findChildViewById(rootView, id);
      if (verifytext == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException even after every child lookup has succeeded.
      return new SignupbottomLayoutBinding((ConstraintLayout) rootView, backarrow, backtext,
          constraintLayout, guideline, horizontalline, nextarrow, verifytext, view1, view2, view3);
    }
    // Converts the failing numeric id to its resource name, so the NullPointerException message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
