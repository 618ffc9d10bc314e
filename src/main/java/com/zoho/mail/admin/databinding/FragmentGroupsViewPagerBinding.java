/*
 * Exposes five views of the fragment_groups_view_pager layout, including a ViewPager2 and a
 * material TabLayout, as public final fields. The protected constructor takes them in field-name
 * order and assigns each one. Static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_groups_view_pager, and the bind overloads cast the binding of an already
 * inflated view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;

/**
 * Binding for fragment_groups_view_pager: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentGroupsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addgrpBtn;

  @NonNull
  public final SearchView groupSearchview;

  @NonNull
  public final TextView groupToolbarTitle;

  /**
   * This is the androidx ViewPager2, not the older ViewPager; code that drives it must use the
   * ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 groupsViewpager;

  /**
   * The TabLayout comes from the material components library.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The subclass must pass the views in this order. Each parameter has a different type except
   * none, so a misordered call fails to compile rather than binding the wrong view.
   */
  protected FragmentGroupsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addgrpBtn, SearchView groupSearchview, TextView groupToolbarTitle,
      ViewPager2 groupsViewpager, TabLayout tabs) {
    // _localFieldCount is 0 from the subclass, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addgrpBtn = addgrpBtn;
    this.groupSearchview = groupSearchview;
    this.groupToolbarTitle = groupToolbarTitle;
    this.groupsViewpager = groupsViewpager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentGroupsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // the top view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passes straight to inflateInternal; the non-deprecated overloads fill in the
    // default.
    return ViewDataBinding.<FragmentGroupsViewPagerBinding>inflateInternal(inflater, R.layout.fragment_groups_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes wait until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsViewPagerBinding>inflateInternal(inflater, R.layout.fragment_groups_view_pager, null, false, component);
  }

  public static FragmentGroupsViewPagerBinding bind(@NonNull View view) {
    // Expects the top view of an inflated fragment_groups_view_pager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupsViewPagerBinding)bind(component, view, R.layout.fragment_groups_view_pager);
  }
}
