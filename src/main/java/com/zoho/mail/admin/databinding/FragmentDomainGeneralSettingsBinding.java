/*
 * Wraps the fragment_domain_general_settings layout, whose only exposed piece is an included
 * layout reached through its own DomainGeneralsettingsBinding. Callers get an instance from
 * inflate, which creates the views, or from bind, which attaches to views already inflated from
 * this layout. The overloads without a component argument fetch the default component and forward
 * to the deprecated variants, which do the work through ViewDataBinding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentDomainGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final DomainGeneralsettingsBinding domainGeneralSettings;

  protected FragmentDomainGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DomainGeneralsettingsBinding domainGeneralSettings) {
    // Only subclasses call this, passing the nested binding they built; the field is final and set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.domainGeneralSettings = domainGeneralSettings;
  }

  @NonNull
  public static FragmentDomainGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentDomainGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_domain_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentDomainGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_domain_general_settings, null, false, component);
  }

  public static FragmentDomainGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_domain_general_settings.
    return (FragmentDomainGeneralSettingsBinding)bind(component, view, R.layout.fragment_domain_general_settings);
  }
}
