/*
 * Exposes the four id-bearing views of fragment_allowed_list as final fields and offers static
 * ways to get a binding for that layout. The inflate overloads without a component fetch the
 * default DataBindingComponent and delegate to the deprecated overloads. Those overloads inflate
 * R.layout.fragment_allowed_list through ViewDataBinding.inflateInternal. The bind overloads do
 * the same for a view that is already inflated. FragmentAllowedListBindingImpl supplies the views
 * through the protected constructor, so the fields are fixed once the binding exists.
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
 * Binding for fragment_allowed_list: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentAllowedListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so widget-specific calls on add or backButton need a cast.
   */
  @NonNull
  public final View add;

  @NonNull
  public final ViewPager2 allowedlistViewpager;

  @NonNull
  public final View backButton;

  @NonNull
  public final TabLayout tabs;

  /**
   * Receives the views in field order, which differs from their slot order in the subclass's id
   * table.
   */
  protected FragmentAllowedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, ViewPager2 allowedlistViewpager, View backButton, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.allowedlistViewpager = allowedlistViewpager;
    this.backButton = backButton;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentAllowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAllowedListBinding>inflateInternal(inflater, R.layout.fragment_allowed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view starts detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAllowedListBinding>inflateInternal(inflater, R.layout.fragment_allowed_list, null, false, component);
  }

  public static FragmentAllowedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentAllowedListBinding)bind(component, view, R.layout.fragment_allowed_list);
  }
}
