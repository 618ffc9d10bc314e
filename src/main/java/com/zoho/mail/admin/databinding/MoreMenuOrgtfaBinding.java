/*
 * Exposes the two views of the organization two-factor menu item: a text label and a SwitchCompat
 * toggle. Instances come from the static inflate and bind factories. Each passes
 * R.layout.more_menu_orgtfa to ViewDataBinding, which builds the subclass that finds the views and
 * calls the protected constructor. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class MoreMenuOrgtfaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tfaTxt;

  @NonNull
  public final SwitchCompat toggleTfa;

  /**
   * Stores both views as final fields, so the label and the toggle references stay fixed for the
   * binding's life.
   */
  protected MoreMenuOrgtfaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tfaTxt, SwitchCompat toggleTfa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tfaTxt = tfaTxt;
    this.toggleTfa = toggleTfa;
  }

  @NonNull
  public static MoreMenuOrgtfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuOrgtfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreMenuOrgtfaBinding>inflateInternal(inflater, R.layout.more_menu_orgtfa, root, attachToRoot, component);
  }

  @NonNull
  public static MoreMenuOrgtfaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which is the same as calling the four-argument inflate
    // with a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMenuOrgtfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreMenuOrgtfaBinding>inflateInternal(inflater, R.layout.more_menu_orgtfa, null, false, component);
  }

  public static MoreMenuOrgtfaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreMenuOrgtfaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from more_menu_orgtfa.
    return (MoreMenuOrgtfaBinding)bind(component, view, R.layout.more_menu_orgtfa);
  }
}
