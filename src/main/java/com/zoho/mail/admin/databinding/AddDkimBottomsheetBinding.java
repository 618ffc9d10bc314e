/*
 * Holds the DKIM entry sheet's text field, its surrounding input layout and an image button, plus
 * the factory methods that create or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.add_dkim_bottomsheet, and bind wraps a root that
 * already exists. AddDkimBottomsheetBindingImpl supplies the three views to the protected
 * constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

/**
 * Binding for add_dkim_bottomsheet: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class AddDkimBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addDkimLayout;

  @NonNull
  public final ImageButton adddkimButton;

  @NonNull
  public final TextInputEditText adddkimEdt;

  /**
   * The three views arrive in name order: layout, button, edit text. Their distinct types make a
   * swap a compile error.
   */
  protected AddDkimBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addDkimLayout, ImageButton adddkimButton, TextInputEditText adddkimEdt) {
    // The count of observed fields goes to ViewDataBinding; AddDkimBottomsheetBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDkimLayout = addDkimLayout;
    this.adddkimButton = adddkimButton;
    this.adddkimEdt = adddkimEdt;
  }

  @NonNull
  public static AddDkimBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDkimBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated sheet is returned detached, root only supplying layout
    // parameters.
    return ViewDataBinding.<AddDkimBottomsheetBinding>inflateInternal(inflater, R.layout.add_dkim_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddDkimBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDkimBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDkimBottomsheetBinding>inflateInternal(inflater, R.layout.add_dkim_bottomsheet, null, false, component);
  }

  public static AddDkimBottomsheetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate forms without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDkimBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from add_dkim_bottomsheet.
    return (AddDkimBottomsheetBinding)bind(component, view, R.layout.add_dkim_bottomsheet);
  }
}
