/*
 * Base type for the domain list row's data binding, exposing its five views and sending every
 * creation path through the data binding library. The inflate overloads inflate domainlist_holder,
 * and the bind overloads wrap an existing row view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 * ViewDataBinding decides which instance comes back, so this abstract class adds no logic beyond
 * storing the views it is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class DomainlistHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView domainName;

  @NonNull
  public final TextView domainStatus;

  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final ImageView primaryDomain;

  /**
   * Protected, so only subclasses build one. The first three arguments go straight to
   * ViewDataBinding, and the rest fill the final view fields.
   */
  protected DomainlistHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView domainName, TextView domainStatus, View horizontalline,
      ConstraintLayout mainlayout, ImageView primaryDomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.domainName = domainName;
    this.domainStatus = domainStatus;
    this.horizontalline = horizontalline;
    this.mainlayout = mainlayout;
    this.primaryDomain = primaryDomain;
  }

  @NonNull
  public static DomainlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DomainlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding holders in this package, inflation and attaching are left to the
    // library, which receives attachToRoot unchanged.
    return ViewDataBinding.<DomainlistHolderBinding>inflateInternal(inflater, R.layout.domainlist_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DomainlistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DomainlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the inflater has no parent to build layout params
    // from.
    return ViewDataBinding.<DomainlistHolderBinding>inflateInternal(inflater, R.layout.domainlist_holder, null, false, component);
  }

  public static DomainlistHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomainlistHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the domainlist_holder layout id, and the cast
    // narrows it to this type.
    return (DomainlistHolderBinding)bind(component, view, R.layout.domainlist_holder);
  }
}
