/*
 * Declares typed view fields for the info_dialog layout and the static ways to get a binding for
 * it. The layout has a header, a description, a divider and an OK button. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.info_dialog, and each bind overload
 * reaches ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views once, into final fields.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class InfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineDialog;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Views arrive in field order. dialogDesc and dialogHeader are both TextView, so swapping them
   * compiles but shows each text in the other's place.
   */
  protected InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogDesc, TextView dialogHeader, ConstraintLayout headerLayout,
      View horizontallineDialog, AppCompatButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDesc = dialogDesc;
    this.dialogHeader = dialogHeader;
    this.headerLayout = headerLayout;
    this.horizontallineDialog = horizontallineDialog;
    this.okButton = okButton;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root. attachToParent decides whether the root is
    // also added to parent.
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, null, false, component);
  }

  public static InfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the result is cast to this
    // type.
    return (InfoDialogBinding)bind(component, view, R.layout.info_dialog);
  }
}
