/*
 * Gives typed access to the ViewPager2 of the trusted list layout, with inflate and bind factories
 * that all resolve through R.layout.fragment_trusted_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Parentless inflation passes a null root with attachToRoot
 * false.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zoho.mail.admin.R;

public abstract class FragmentTrustedListBinding extends ViewDataBinding {
  /**
   * Only the reference is held; pages appear once the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 trustedlistViewpager;

  protected FragmentTrustedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 trustedlistViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trustedlistViewpager = trustedlistViewpager;
  }

  @NonNull
  public static FragmentTrustedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the view to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedListBinding>inflateInternal(inflater, R.layout.fragment_trusted_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedListBinding>inflateInternal(inflater, R.layout.fragment_trusted_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTrustedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (FragmentTrustedListBinding)bind(component, view, R.layout.fragment_trusted_list);
  }
}
