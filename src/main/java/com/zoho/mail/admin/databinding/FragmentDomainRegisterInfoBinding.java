/*
 * Declares the register-info screen's views as public final fields and gives static ways to
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_domain_register_info; the overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent. bind does the same for a view that is already inflated. The
 * subclass supplies the views through the protected constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_domain_register_info: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentDomainRegisterInfoBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is annotated non-null.
   */
  @NonNull
  public final TextView autoRenewal;

  @NonNull
  public final TextView dnsUrl;

  @NonNull
  public final TextView domainStatus;

  @NonNull
  public final TextView expiryDate;

  /**
   * The only container among these fields; the others are TextViews.
   */
  @NonNull
  public final ConstraintLayout expiryDateLayout;

  @NonNull
  public final TextView privateRegistration;

  /**
   * The name registerdDate is spelled as in the view id registerd_date.
   */
  @NonNull
  public final TextView registerdDate;

  @NonNull
  public final TextView renewalAmount;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0. The views
   * arrive already cast, in the order of the field names.
   */
  protected FragmentDomainRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoRenewal, TextView dnsUrl, TextView domainStatus, TextView expiryDate,
      ConstraintLayout expiryDateLayout, TextView privateRegistration, TextView registerdDate,
      TextView renewalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewal = autoRenewal;
    this.dnsUrl = dnsUrl;
    this.domainStatus = domainStatus;
    this.expiryDate = expiryDate;
    this.expiryDateLayout = expiryDateLayout;
    this.privateRegistration = privateRegistration;
    this.registerdDate = registerdDate;
    this.renewalAmount = renewalAmount;
  }

  @NonNull
  public static FragmentDomainRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload below does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentDomainRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_domain_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the deprecated overload inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed here, so the caller must add the returned binding's
    // root view to a parent.
    return ViewDataBinding.<FragmentDomainRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_domain_register_info, null, false, component);
  }

  public static FragmentDomainRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainRegisterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view. The cast narrows
    // the result to this type.
    return (FragmentDomainRegisterInfoBinding)bind(component, view, R.layout.fragment_domain_register_info);
  }
}
