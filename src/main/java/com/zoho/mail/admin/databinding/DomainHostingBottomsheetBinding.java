/*
 * Holds direct references to the views of the domain_hosting_bottomsheet layout so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds seven required views beneath the root, binds the included
 * verification section through DomainVerifyLayoutBinding.bind, and returns one holder of final
 * references. A missing view stops binding with a NullPointerException that names its resource, so
 * a layout edit that drops or renames an id fails on first use instead of leaving a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public final class DomainHostingBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout bottomSheetDomainhosting;

  /**
   * A holder for the included section rather than a raw View; callers reach the section's views
   * through its own fields.
   */
  @NonNull
  public final DomainVerifyLayoutBinding domainHostLayout;

  @NonNull
  public final TextInputEditText emailidEdt;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final TextInputLayout mailidLayout;

  @NonNull
  public final ConstraintLayout superadminLayout;

  private DomainHostingBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addDomainTxt, @NonNull ConstraintLayout bottomSheetDomainhosting,
      @NonNull DomainVerifyLayoutBinding domainHostLayout, @NonNull TextInputEditText emailidEdt,
      @NonNull ConstraintLayout headerlayout, @NonNull TextInputLayout mailidLayout,
      @NonNull ConstraintLayout superadminLayout) {
    this.rootView = rootView;
    this.addDomainTxt = addDomainTxt;
    this.bottomSheetDomainhosting = bottomSheetDomainhosting;
    this.domainHostLayout = domainHostLayout;
    this.emailidEdt = emailidEdt;
    this.headerlayout = headerlayout;
    this.mailidLayout = mailidLayout;
    this.superadminLayout = superadminLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainHostingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainHostingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params. Attaching
    // is done separately below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.domain_hosting_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainHostingBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.add_domain_txt;
      TextView addDomainTxt = ViewBindings.findChildViewById(rootView, id);
      if (addDomainTxt == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_domainhosting;
      ConstraintLayout bottomSheetDomainhosting = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDomainhosting == null) {
        break missingId;
      }

      // The included section is found by id like the other views, then bound as a whole on the
      // next line.
      id = R.id.domain_host_layout;
      View domainHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainHostLayout == null) {
        break missingId;
      }
      // If any view inside the section is missing, this call throws first and the later lookups in
      // this method never run. DomainVerifyLayoutBinding.bind also casts the section's root to
      // ConstraintLayout.
      DomainVerifyLayoutBinding binding_domainHostLayout = DomainVerifyLayoutBinding.bind(domainHostLayout);

      id = R.id.emailid_edt;
      TextInputEditText emailidEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailidEdt == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.mailid_layout;
      TextInputLayout mailidLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailidLayout == null) {
        break missingId;
      }

      id = R.id.superadmin_layout;
      ConstraintLayout superadminLayout = ViewBindings.findChildViewById(rootView, id);
      if (superadminLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new DomainHostingBottomsheetBinding((CoordinatorLayout) rootView, addDomainTxt,
          bottomSheetDomainhosting, binding_domainHostLayout, emailidEdt, headerlayout,
          mailidLayout, superadminLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, it names add_domain_txt when that view is absent, even if later views
    // are gone too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
