/*
 * Gives the fragment_settings layout a typed holder with three public final view fields, set once
 * by the protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_settings. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach a binding to a view that
 * already exists and cast the result to this type.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_settings: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View livechat;

  @NonNull
  public final ImageButton settingsBackButton;

  @NonNull
  public final RecyclerView settingsRv;

  /**
   * A subclass must pass the views in this parameter order (livechat, back button, list), which is
   * not the order of its slot numbers.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View livechat, ImageButton settingsBackButton, RecyclerView settingsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livechat = livechat;
    this.settingsBackButton = settingsBackButton;
    this.settingsRv = settingsRv;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout parameters and
    // attached nowhere.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The same default component as inflate is used, so both paths produce bindings built the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind returns a ViewDataBinding for R.layout.fragment_settings, which is narrowed
    // here to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
