/*
 * Gives the fragment_shared_groups layout a typed holder for two image views, a text view and a
 * RecyclerView. The protected constructor stores them in public final fields. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.fragment_shared_groups; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The two bind overloads
 * attach a binding to an existing view of that layout and cast the result to this type.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_shared_groups: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentSharedGroupsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alltextDownarrow;

  @NonNull
  public final TextView groupFilterText;

  @NonNull
  public final ImageView groupfilterImg;

  @NonNull
  public final RecyclerView grouprecycleview;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must map its slot
   * numbers onto this order.
   */
  protected FragmentSharedGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alltextDownarrow, TextView groupFilterText, ImageView groupfilterImg,
      RecyclerView grouprecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alltextDownarrow = alltextDownarrow;
    this.groupFilterText = groupFilterText;
    this.groupfilterImg = groupfilterImg;
    this.grouprecycleview = grouprecycleview;
  }

  @NonNull
  public static FragmentSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the same layout.
    return ViewDataBinding.<FragmentSharedGroupsBinding>inflateInternal(inflater, R.layout.fragment_shared_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on every call rather than stored in this class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSharedGroupsBinding>inflateInternal(inflater, R.layout.fragment_shared_groups, null, false, component);
  }

  public static FragmentSharedGroupsBinding bind(@NonNull View view) {
    // Uses the default component, consistent with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result for R.layout.fragment_shared_groups is narrowed to this type.
    return (FragmentSharedGroupsBinding)bind(component, view, R.layout.fragment_shared_groups);
  }
}
