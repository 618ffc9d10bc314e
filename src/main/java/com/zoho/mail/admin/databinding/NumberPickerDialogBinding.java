/*
 * Gives typed access to the eight views of the number_picker_dialog layout, including a
 * NumberPicker, a FrameLayout and two AppCompatButtons. The static inflate overloads inflate
 * R.layout.number_picker_dialog, and bind wraps a view already inflated from it. Either route ends
 * in a subclass that finds the views and hands them to the protected constructor, which fixes them
 * in public final fields for callers to configure directly.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelOkButton;

  @NonNull
  public final View horizontallineDialog;

  @NonNull
  public final TextView numberDialogHeader;

  @NonNull
  public final ConstraintLayout numberHeaderLayout;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final FrameLayout numberPickerFrame;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final View verticallineDialog;

  /**
   * Parameters run in alphabetical field order, so cancelOkButton comes first and okButton
   * seventh; a subclass that passes the two same-typed buttons in swapped slots would still
   * compile.
   */
  protected NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelOkButton, View horizontallineDialog, TextView numberDialogHeader,
      ConstraintLayout numberHeaderLayout, NumberPicker numberPicker,
      FrameLayout numberPickerFrame, AppCompatButton okButton, View verticallineDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOkButton = cancelOkButton;
    this.horizontallineDialog = horizontallineDialog;
    this.numberDialogHeader = numberDialogHeader;
    this.numberHeaderLayout = numberHeaderLayout;
    this.numberPicker = numberPicker;
    this.numberPickerFrame = numberPickerFrame;
    this.okButton = okButton;
    this.verticallineDialog = verticallineDialog;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumberPickerDialogBinding>inflateInternal(inflater, R.layout.number_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root receives no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NumberPickerDialogBinding>inflateInternal(inflater, R.layout.number_picker_dialog, null, false, component);
  }

  /**
   * Wraps an existing view of number_picker_dialog instead of inflating a new one.
   */
  public static NumberPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (NumberPickerDialogBinding)bind(component, view, R.layout.number_picker_dialog);
  }
}
