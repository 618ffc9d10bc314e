/*
 * Holds typed references to the seven views of the fragment_group_list_signup layout: a toolbar
 * with a close button and a title, a skip label, an add button and a list. It offers the same
 * inflate and bind factories as the other data-binding holders. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass
 * R.layout.fragment_group_list_signup to the base library.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentGroupListSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addgrouplistBtn;

  @NonNull
  public final RecyclerView grouprecycleview;

  @NonNull
  public final AppBarLayout headerlayout;

  @NonNull
  public final TextView skiptext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The views must arrive already found in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentGroupListSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addgrouplistBtn, RecyclerView grouprecycleview,
      AppBarLayout headerlayout, TextView skiptext, Toolbar toolbar, ImageView toolbarCloseBtn,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addgrouplistBtn = addgrouplistBtn;
    this.grouprecycleview = grouprecycleview;
    this.headerlayout = headerlayout;
    this.skiptext = skiptext;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static FragmentGroupListSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupListSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and casts the binding that the library creates
    // for it.
    return ViewDataBinding.<FragmentGroupListSignupBinding>inflateInternal(inflater, R.layout.fragment_group_list_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to or take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupListSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListSignupBinding>inflateInternal(inflater, R.layout.fragment_group_list_signup, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentGroupListSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupListSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the same layout id, so the view has to come from that layout.
    return (FragmentGroupListSignupBinding)bind(component, view, R.layout.fragment_group_list_signup);
  }
}
