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

/**
 * Binding for fragment_blocked_domain_list: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentBlockedDomainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blockeddomainlistRecycle;

  protected FragmentBlockedDomainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blockeddomainlistRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockeddomainlistRecycle = blockeddomainlistRecycle;
  }

  @NonNull
  public static FragmentBlockedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedDomainListBinding>inflateInternal(inflater, R.layout.fragment_blocked_domain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedDomainListBinding>inflateInternal(inflater, R.layout.fragment_blocked_domain_list, null, false, component);
  }

  public static FragmentBlockedDomainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedDomainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBlockedDomainListBinding)bind(component, view, R.layout.fragment_blocked_domain_list);
  }
}
