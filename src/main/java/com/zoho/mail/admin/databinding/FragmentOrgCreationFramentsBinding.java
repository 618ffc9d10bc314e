/*
 * A view binding for the fragment_org_creation_framents layout, whose root must be a
 * CoordinatorLayout. Inflation never attaches during inflate; the root is added to the parent
 * afterwards if asked, and then bind takes over. bind looks up ten required descendant views in a
 * fixed order and builds the holder only if every one exists. The first absent view stops the
 * search and is reported by its resource name. Nothing here tracks state or rebinds: the fields
 * are set once in the private constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zoho.mail.admin.views.widgets.AvatarView;

public final class FragmentOrgCreationFramentsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout domainName;

  @NonNull
  public final TextInputEditText domainnameEdt;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final AvatarView orgLogo;

  @NonNull
  public final TextInputLayout orgName;

  @NonNull
  public final ConstraintLayout orgcreationBottomSheet;

  @NonNull
  public final TextInputEditText orgnameEdt;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView txtOrgLogo;

  @NonNull
  public final TextView usertext;

  private FragmentOrgCreationFramentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout domainName, @NonNull TextInputEditText domainnameEdt,
      @NonNull ConstraintLayout headerlayout, @NonNull AvatarView orgLogo,
      @NonNull TextInputLayout orgName, @NonNull ConstraintLayout orgcreationBottomSheet,
      @NonNull TextInputEditText orgnameEdt, @NonNull Button proceedButton,
      @NonNull TextView txtOrgLogo, @NonNull TextView usertext) {
    this.rootView = rootView;
    this.domainName = domainName;
    this.domainnameEdt = domainnameEdt;
    this.headerlayout = headerlayout;
    this.orgLogo = orgLogo;
    this.orgName = orgName;
    this.orgcreationBottomSheet = orgcreationBottomSheet;
    this.orgnameEdt = orgnameEdt;
    this.proceedButton = proceedButton;
    this.txtOrgLogo = txtOrgLogo;
    this.usertext = usertext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgCreationFramentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated standalone, and no container supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgCreationFramentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the value kept is the inflated layout
    // itself, not the parent; attaching is done below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_org_creation_framents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgCreationFramentsBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was missing.
    int id;
    // This is a labeled block: any break skips the constructor call and falls through to the
    // exception below, which avoids a nested chain of ifs.
    missingId: {
      id = R.id.domain_name;
      // The lookup searches the descendants of rootView. A found view of a different class fails
      // the assignment with a ClassCastException instead of counting as missing.
      TextInputLayout domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domainname_edt;
      TextInputEditText domainnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (domainnameEdt == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.org_logo;
      AvatarView orgLogo = ViewBindings.findChildViewById(rootView, id);
      if (orgLogo == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextInputLayout orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.orgcreation_bottom_sheet;
      ConstraintLayout orgcreationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (orgcreationBottomSheet == null) {
        break missingId;
      }

      id = R.id.orgname_edt;
      TextInputEditText orgnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (orgnameEdt == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.txt_org_logo;
      TextView txtOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgLogo == null) {
        break missingId;
      }

      id = R.id.usertext;
      TextView usertext = ViewBindings.findChildViewById(rootView, id);
      if (usertext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws a
      // ClassCastException here.
      return new FragmentOrgCreationFramentsBinding((CoordinatorLayout) rootView, domainName,
          domainnameEdt, headerlayout, orgLogo, orgName, orgcreationBottomSheet, orgnameEdt,
          proceedButton, txtOrgLogo, usertext);
    }
    // Example: if orgcreation_bottom_sheet is absent, id still equals
    // R.id.orgcreation_bottom_sheet when the loop breaks, so the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
