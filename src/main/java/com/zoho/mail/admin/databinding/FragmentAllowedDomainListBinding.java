/*
 * Exposes the two views of the fragment_allowed_domain_list layout, a RecyclerView and a
 * ComposeView, as typed final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * on, and each path ends at R.layout.fragment_allowed_domain_list.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class FragmentAllowedDomainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alloweddomainlistRecycle;

  @NonNull
  public final ComposeView composeView;

  /**
   * The subclass constructor passes the RecyclerView before the ComposeView. Both are stored once,
   * and the fields are final.
   */
  protected FragmentAllowedDomainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alloweddomainlistRecycle, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alloweddomainlistRecycle = alloweddomainlistRecycle;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentAllowedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only layout parameters; with true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout through inflateInternal and returns the binding built
    // for this layout id.
    return ViewDataBinding.<FragmentAllowedDomainListBinding>inflateInternal(inflater, R.layout.fragment_allowed_domain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowedDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllowedDomainListBinding>inflateInternal(inflater, R.layout.fragment_allowed_domain_list, null, false, component);
  }

  public static FragmentAllowedDomainListBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowedDomainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_allowed_domain_list.
    return (FragmentAllowedDomainListBinding)bind(component, view, R.layout.fragment_allowed_domain_list);
  }
}
