/*
 * Gives typed access to the single ComposeView in the fragment_group_advance_settings layout, and
 * static ways to obtain such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * subclass that finds the view and passes it in.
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

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_group_advance_settings: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentGroupAdvanceSettingsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found for this id, and never
   * reassigned afterwards.
   */
  @NonNull
  public final ComposeView grpAdvanceSettingsComposeView;

  protected FragmentGroupAdvanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView grpAdvanceSettingsComposeView) {
    // The subclass passes 0 for _localFieldCount because this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAdvanceSettingsComposeView = grpAdvanceSettingsComposeView;
  }

  @NonNull
  public static FragmentGroupAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAdvanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_group_advance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAdvanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_group_advance_settings, null, false, component);
  }

  public static FragmentGroupAdvanceSettingsBinding bind(@NonNull View view) {
    // Expects the top view of an inflated fragment_group_advance_settings layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupAdvanceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupAdvanceSettingsBinding)bind(component, view, R.layout.fragment_group_advance_settings);
  }
}
