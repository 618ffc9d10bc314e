/*
 * Gives typed handles to the twelve views of a reset-password bottom sheet: two toggles with their
 * labels, two text-input fields with their wrappers, a header, a divider and a proceed button. A
 * generated subclass fills the handles from the inflated layout and passes them to the constructor
 * here. Every `inflate` overload ends in `inflateInternal` with `reset_saavi_bottomsheet`, using
 * the default component when none is given. The `bind` overloads wrap a view inflated earlier from
 * that layout.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class ResetSaaviBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmpasswordEdt;

  /**
   * In the subclass's ID table this is slot 9, and the matching edit text `confirmpasswordEdt` is
   * slot 10.
   */
  @NonNull
  public final TextInputLayout confirmpasswordLayout;

  /**
   * This toggle and `signoutAlldeviceToggle` are separate `SwitchCompat` views, each with its own
   * label field.
   */
  @NonNull
  public final SwitchCompat forceuserToggle;

  @NonNull
  public final TextView forceuserTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed only as `View` because just its position and appearance matter here, not any widget
   * behaviour.
   */
  @NonNull
  public final View horizontallineResetpassword;

  @NonNull
  public final TextInputEditText newpasswordEdt;

  @NonNull
  public final TextInputLayout newpasswordLayout;

  @NonNull
  public final TextView resetpasswordHeader;

  /**
   * The action button. Reading the two password fields and the toggles on click is left to the
   * code that owns this binding.
   */
  @NonNull
  public final AppCompatButton resetpasswordProceedButton;

  @NonNull
  public final TextView rsignoutAlldeviceTxt;

  @NonNull
  public final SwitchCompat signoutAlldeviceToggle;

  /**
   * The parameters are in alphabetical order of field name, which the subclass must follow
   * exactly. A swap between two parameters of the same type, such as the two `TextInputEditText`
   * views, would compile but bind the wrong views.
   */
  protected ResetSaaviBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmpasswordEdt, TextInputLayout confirmpasswordLayout,
      SwitchCompat forceuserToggle, TextView forceuserTxt, ConstraintLayout headerLayout,
      View horizontallineResetpassword, TextInputEditText newpasswordEdt,
      TextInputLayout newpasswordLayout, TextView resetpasswordHeader,
      AppCompatButton resetpasswordProceedButton, TextView rsignoutAlldeviceTxt,
      SwitchCompat signoutAlldeviceToggle) {
    // The superclass keeps the component, the root view and the observable-field count. Only after
    // that call are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmpasswordEdt = confirmpasswordEdt;
    this.confirmpasswordLayout = confirmpasswordLayout;
    this.forceuserToggle = forceuserToggle;
    this.forceuserTxt = forceuserTxt;
    this.headerLayout = headerLayout;
    this.horizontallineResetpassword = horizontallineResetpassword;
    this.newpasswordEdt = newpasswordEdt;
    this.newpasswordLayout = newpasswordLayout;
    this.resetpasswordHeader = resetpasswordHeader;
    this.resetpasswordProceedButton = resetpasswordProceedButton;
    this.rsignoutAlldeviceTxt = rsignoutAlldeviceTxt;
    this.signoutAlldeviceToggle = signoutAlldeviceToggle;
  }

  @NonNull
  public static ResetSaaviBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses `DataBindingUtil`'s default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetSaaviBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` are handed to the inflater unchanged. When a parent is given, it
    // also supplies layout params for the sheet's root.
    return ViewDataBinding.<ResetSaaviBottomsheetBinding>inflateInternal(inflater, R.layout.reset_saavi_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ResetSaaviBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the no-parent case by supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetSaaviBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must place the returned root in
    // a container.
    return ViewDataBinding.<ResetSaaviBottomsheetBinding>inflateInternal(inflater, R.layout.reset_saavi_bottomsheet, null, false, component);
  }

  public static ResetSaaviBottomsheetBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetSaaviBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and this layout ID to the superclass `bind`, then casts the
    // result to this type.
    return (ResetSaaviBottomsheetBinding)bind(component, view, R.layout.reset_saavi_bottomsheet);
  }
}
