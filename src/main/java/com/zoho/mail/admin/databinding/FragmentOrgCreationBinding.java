/*
 * Declares the view handles for the fragment_org_creation layout and the static entry points that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_org_creation. Each bind overload ends in ViewDataBinding.bind with the same
 * layout id, so the data binding library, not this class, picks the concrete subclass that fills
 * the fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and then forward to the deprecated component-taking forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentOrgCreationBinding extends ViewDataBinding {
  /**
   * This field holds a typed binding for an included layout rather than a plain view, so the views
   * inside that include are reached through this object.
   */
  @NonNull
  public final SignupAppbarlayoutBinding appbarLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final SignupbottomLayoutBinding bottomlayout;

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
  public final TextInputEditText orgnameEdt;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final SignupCompleteFlowBinding signupcompleteFlow;

  @NonNull
  public final TextView txtOrgLogo;

  @NonNull
  public final TextView usertext;

  /**
   * The base constructor records the root and the local field count first; after that this
   * constructor only assigns the thirteen handles that a subclass has already located.
   */
  protected FragmentOrgCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignupAppbarlayoutBinding appbarLayout, ConstraintLayout bottomSheet,
      SignupbottomLayoutBinding bottomlayout, TextInputLayout domainName,
      TextInputEditText domainnameEdt, ConstraintLayout headerlayout, AvatarView orgLogo,
      TextInputLayout orgName, TextInputEditText orgnameEdt, Button proceedButton,
      SignupCompleteFlowBinding signupcompleteFlow, TextView txtOrgLogo, TextView usertext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomlayout = bottomlayout;
    this.domainName = domainName;
    this.domainnameEdt = domainnameEdt;
    this.headerlayout = headerlayout;
    this.orgLogo = orgLogo;
    this.orgName = orgName;
    this.orgnameEdt = orgnameEdt;
    this.proceedButton = proceedButton;
    this.signupcompleteFlow = signupcompleteFlow;
    this.txtOrgLogo = txtOrgLogo;
    this.usertext = usertext;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout becomes a child of root;
   * root also supplies the layout parameters for the new view.
   */
  @NonNull
  public static FragmentOrgCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrgCreationBinding>inflateInternal(inflater, R.layout.fragment_org_creation, root, attachToRoot, component);
  }

  /**
   * The layout is inflated standalone: this forwards to the component overload, which passes a
   * null parent and false.
   */
  @NonNull
  public static FragmentOrgCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrgCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrgCreationBinding>inflateInternal(inflater, R.layout.fragment_org_creation, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentOrgCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_org_creation; the base bind call resolves
   * the binding for that layout id.
   */
  @Deprecated
  public static FragmentOrgCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrgCreationBinding)bind(component, view, R.layout.fragment_org_creation);
  }
}
