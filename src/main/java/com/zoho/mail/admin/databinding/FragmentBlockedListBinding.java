/*
 * Declares the four views with ids in fragment_blocked_list and the static factories that build
 * the generated subclass for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_blocked_list, and both bind overloads pass the same layout id to
 * ViewDataBinding.bind, so every path yields a binding for that one layout. The overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;

/**
 * Binding for fragment_blocked_list: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final View backButton;

  @NonNull
  public final ViewPager2 blockedListViewpager;

  @NonNull
  public final TabLayout tabs;

  protected FragmentBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, View backButton, ViewPager2 blockedListViewpager, TabLayout tabs) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0
    // because the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.backButton = backButton;
    this.blockedListViewpager = blockedListViewpager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new views are added to root as they are
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not attached to anything and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, null, false, component);
  }

  public static FragmentBlockedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library call is cast to this class, so the view is expected to be the root
    // of an inflated fragment_blocked_list.
    return (FragmentBlockedListBinding)bind(component, view, R.layout.fragment_blocked_list);
  }
}
