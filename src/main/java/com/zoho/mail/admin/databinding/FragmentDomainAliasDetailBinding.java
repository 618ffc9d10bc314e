/*
 * Gives typed access to the views of the fragment_domain_alias_detail layout, built either by
 * inflating that layout or by binding a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches the default binding component from DataBindingUtil
 * and forwards to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, which constructs the concrete subclass, and that subclass fills the final view
 * fields once.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentDomainAliasDetailBinding extends ViewDataBinding {
  @NonNull
  public final DomainGeneralsettingsBinding domainGeneralSettings;

  @NonNull
  public final TextView domainHostingTxt;

  @NonNull
  public final ConstraintLayout domainaliasHeaderlayout;

  @NonNull
  public final ImageButton domainaliastBackButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only subclasses call this, passing the views they located; the fields are final, so they never
   * change after construction.
   */
  protected FragmentDomainAliasDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DomainGeneralsettingsBinding domainGeneralSettings,
      TextView domainHostingTxt, ConstraintLayout domainaliasHeaderlayout,
      ImageButton domainaliastBackButton, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainGeneralSettings = domainGeneralSettings;
    this.domainHostingTxt = domainHostingTxt;
    this.domainaliasHeaderlayout = domainaliasHeaderlayout;
    this.domainaliastBackButton = domainaliastBackButton;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDomainAliasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainAliasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDomainAliasDetailBinding>inflateInternal(inflater, R.layout.fragment_domain_alias_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainAliasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainAliasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view takes no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentDomainAliasDetailBinding>inflateInternal(inflater, R.layout.fragment_domain_alias_detail, null, false, component);
  }

  public static FragmentDomainAliasDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainAliasDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout's id; the cast assumes the view was
    // inflated from fragment_domain_alias_detail.
    return (FragmentDomainAliasDetailBinding)bind(component, view, R.layout.fragment_domain_alias_detail);
  }
}
