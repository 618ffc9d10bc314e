/*
 * Binds a bottom sheet layout whose root is a CoordinatorLayout, using plain view lookups with no
 * data binding. bind looks up four children by id, wraps the one at mx_layout in its own
 * MxVerifyLayoutBinding, and stores all of them in final fields. inflate never lets the inflater
 * attach the root; it adds the root to the parent itself when asked and then passes it to bind. A
 * missing child stops binding with an exception that names the first id not found.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class FragmentMxBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout bottomSheetMx;

  @NonNull
  public final ConstraintLayout headerlayout;

  /**
   * A nested binding over the mx_layout view rather than the view itself, so its children are
   * reached through it.
   */
  @NonNull
  public final MxVerifyLayoutBinding mxLayout;

  private FragmentMxBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addDomainTxt, @NonNull ConstraintLayout bottomSheetMx,
      @NonNull ConstraintLayout headerlayout, @NonNull MxVerifyLayoutBinding mxLayout) {
    this.rootView = rootView;
    this.addDomainTxt = addDomainTxt;
    this.bottomSheetMx = bottomSheetMx;
    this.headerlayout = headerlayout;
    this.mxLayout = mxLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMxBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMxBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without the inflater
    // adding it.
    View root = inflater.inflate(R.layout.fragment_mx_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMxBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. Lookups run in
    // the order add_domain_txt, bottom_sheet_mx, headerlayout, mx_layout, so if both headerlayout
    // and mx_layout are absent, headerlayout is reported.
    missingId: {
      id = R.id.add_domain_txt;
      TextView addDomainTxt = ViewBindings.findChildViewById(rootView, id);
      if (addDomainTxt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_mx;
      ConstraintLayout bottomSheetMx = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMx == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.mx_layout;
      View mxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means a missing view inside mx_layout is reported by
      // MxVerifyLayoutBinding, not by this method.
      MxVerifyLayoutBinding binding_mxLayout = MxVerifyLayoutBinding.bind(mxLayout);

      // The cast requires rootView to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new FragmentMxBottomsheetBinding((CoordinatorLayout) rootView, addDomainTxt,
          bottomSheetMx, headerlayout, binding_mxLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in, for
    // example, id/bottom_sheet_mx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
