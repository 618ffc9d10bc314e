/*
 * Exposes the single RecyclerView of the trusted domain list layout, along with factories that
 * inflate R.layout.fragment_trusted_domain_list or bind to a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Parentless inflation
 * uses a null root and attachToRoot false.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class FragmentTrustedDomainListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the rows shown depend on an adapter that this class
   * never sets.
   */
  @NonNull
  public final RecyclerView trusteddomainlistRecycle;

  protected FragmentTrustedDomainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView trusteddomainlistRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trusteddomainlistRecycle = trusteddomainlistRecycle;
  }

  @NonNull
  public static FragmentTrustedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedDomainListBinding>inflateInternal(inflater, R.layout.fragment_trusted_domain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedDomainListBinding>inflateInternal(inflater, R.layout.fragment_trusted_domain_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static FragmentTrustedDomainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedDomainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (FragmentTrustedDomainListBinding)bind(component, view, R.layout.fragment_trusted_domain_list);
  }
}
