/*
 * Gives typed access to the views of dkim_verification_layout: name and value text views with
 * their hints, two copy icons, a how-to-verify text pair and the containers around them. bind
 * finds each child by id in a fixed order inside a labeled block; the first absent view breaks out
 * and is named in a NullPointerException, otherwise a binding holding every reference is returned.
 * inflate always creates a detached view and then calls bind, so both entry points share the same
 * checks.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class DkimVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dkimLayout;

  @NonNull
  public final ImageView dkimTxtnameCopy;

  @NonNull
  public final ImageView dkimValueCopy;

  /**
   * A separate child found by R.id.dkimlayout, not the same view as dkimLayout.
   */
  @NonNull
  public final ConstraintLayout dkimlayout;

  @NonNull
  public final TextView dkimtxtname;

  @NonNull
  public final TextView dkimtxtnamehint;

  @NonNull
  public final ConstraintLayout dkimtxtnamelayout;

  @NonNull
  public final TextView dkimtxtvalue;

  @NonNull
  public final TextView dkimtxtvaluehint;

  @NonNull
  public final ConstraintLayout dkimvaluelayout;

  @NonNull
  public final TextView howtoverifyhint;

  @NonNull
  public final TextView howtoverifytxt;

  private DkimVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dkimLayout, @NonNull ImageView dkimTxtnameCopy,
      @NonNull ImageView dkimValueCopy, @NonNull ConstraintLayout dkimlayout,
      @NonNull TextView dkimtxtname, @NonNull TextView dkimtxtnamehint,
      @NonNull ConstraintLayout dkimtxtnamelayout, @NonNull TextView dkimtxtvalue,
      @NonNull TextView dkimtxtvaluehint, @NonNull ConstraintLayout dkimvaluelayout,
      @NonNull TextView howtoverifyhint, @NonNull TextView howtoverifytxt) {
    this.rootView = rootView;
    this.dkimLayout = dkimLayout;
    this.dkimTxtnameCopy = dkimTxtnameCopy;
    this.dkimValueCopy = dkimValueCopy;
    this.dkimlayout = dkimlayout;
    this.dkimtxtname = dkimtxtname;
    this.dkimtxtnamehint = dkimtxtnamehint;
    this.dkimtxtnamelayout = dkimtxtnamelayout;
    this.dkimtxtvalue = dkimtxtvalue;
    this.dkimtxtvaluehint = dkimtxtvaluehint;
    this.dkimvaluelayout = dkimvaluelayout;
    this.howtoverifyhint = howtoverifyhint;
    this.howtoverifytxt = howtoverifytxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkimVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkimVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so parent must be non-null
    // in that case for addView to succeed.
    View root = inflater.inflate(R.layout.dkim_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkimVerificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the view that was not found; the return inside the block skips that path.
    missingId: {
      // The root is only cast, never looked up, so a wrong root type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout dkimLayout = (ConstraintLayout) rootView;

      id = R.id.dkim_txtname_copy;
      ImageView dkimTxtnameCopy = ViewBindings.findChildViewById(rootView, id);
      if (dkimTxtnameCopy == null) {
        break missingId;
      }

      id = R.id.dkim_value_copy;
      ImageView dkimValueCopy = ViewBindings.findChildViewById(rootView, id);
      if (dkimValueCopy == null) {
        break missingId;
      }

      id = R.id.dkimlayout;
      ConstraintLayout dkimlayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimlayout == null) {
        break missingId;
      }

      id = R.id.dkimtxtname;
      // If this view is absent, the copy icons and dkimlayout have already been found, id is left
      // at R.id.dkimtxtname, and the exception below names that resource.
      TextView dkimtxtname = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtname == null) {
        break missingId;
      }

      id = R.id.dkimtxtnamehint;
      TextView dkimtxtnamehint = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtnamehint == null) {
        break missingId;
      }

      id = R.id.dkimtxtnamelayout;
      ConstraintLayout dkimtxtnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtnamelayout == null) {
        break missingId;
      }

      id = R.id.dkimtxtvalue;
      TextView dkimtxtvalue = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtvalue == null) {
        break missingId;
      }

      id = R.id.dkimtxtvaluehint;
      TextView dkimtxtvaluehint = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtvaluehint == null) {
        break missingId;
      }

      id = R.id.dkimvaluelayout;
      ConstraintLayout dkimvaluelayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimvaluelayout == null) {
        break missingId;
      }

      id = R.id.howtoverifyhint;
      TextView howtoverifyhint = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifyhint == null) {
        break missingId;
      }

      id = R.id.howtoverifytxt;
      TextView howtoverifytxt = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifytxt == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as dkimLayout.
      return new DkimVerificationLayoutBinding((ConstraintLayout) rootView, dkimLayout,
          dkimTxtnameCopy, dkimValueCopy, dkimlayout, dkimtxtname, dkimtxtnamehint,
          dkimtxtnamelayout, dkimtxtvalue, dkimtxtvaluehint, dkimvaluelayout, howtoverifyhint,
          howtoverifytxt);
    }
    // getResourceName returns the id's full package:type/entry name, which tells exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
