/*
 * Binds the addon_holder layout, whose only referenced view is the addonText label. The inflate
 * and bind overloads pass R.layout.addon_holder to ViewDataBinding's helpers and fill in
 * DataBindingUtil's default component when none is given.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class AddonHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addonText;

  /**
   * Stores the single label reference. The remaining arguments configure the ViewDataBinding base.
   */
  protected AddonHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonText = addonText;
  }

  @NonNull
  public static AddonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates addon_holder under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AddonHolderBinding>inflateInternal(inflater, R.layout.addon_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AddonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller attaches it.
    return ViewDataBinding.<AddonHolderBinding>inflateInternal(inflater, R.layout.addon_holder, null, false, component);
  }

  public static AddonHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from addon_holder, or the cast fails.
    return (AddonHolderBinding)bind(component, view, R.layout.addon_holder);
  }
}
