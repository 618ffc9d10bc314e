/*
 * Exposes the app bar, domain name text, back button, tab strip and pager of the
 * fragment_domain_detail layout as final typed fields, obtained either by inflating that layout or
 * by binding a view already inflated from it. The overloads without a component argument fetch the
 * default binding component from DataBindingUtil and forward to the deprecated overloads. Those
 * overloads pass R.layout.fragment_domain_detail to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentDomainDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView domainNametxt;

  @NonNull
  public final ImageButton domaindetailBackButton;

  @NonNull
  public final TabLayout tabLayouts;

  /**
   * ViewPager2 page container; nothing here sets its adapter or links it to tabLayouts, so the
   * user of this binding must do both.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes to the base
   * class unchanged.
   */
  protected FragmentDomainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView domainNametxt,
      ImageButton domaindetailBackButton, TabLayout tabLayouts, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.domainNametxt = domainNametxt;
    this.domaindetailBackButton = domaindetailBackButton;
    this.tabLayouts = tabLayouts;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDomainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentDomainDetailBinding>inflateInternal(inflater, R.layout.fragment_domain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDomainDetailBinding>inflateInternal(inflater, R.layout.fragment_domain_detail, null, false, component);
  }

  public static FragmentDomainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_domain_detail.
    return (FragmentDomainDetailBinding)bind(component, view, R.layout.fragment_domain_detail);
  }
}
