/*
 * Exposes the views of the mail forward verification layout as public final fields. These are the
 * header, the description and header texts, the confirmation code field and its layout, the
 * separators, and the confirm and cancel buttons. Callers get an instance only through the static
 * inflate and bind factories. Each factory passes R.layout.mailforward_verification to the
 * ViewDataBinding helpers, which build the subclass instance; that instance locates the views and
 * calls the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class MailforwardVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelConfirmButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextInputLayout confirmationcodeLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineVerification;

  @NonNull
  public final TextView verifiationDesc;

  @NonNull
  public final TextView verificationHeader;

  @NonNull
  public final TextInputEditText verificationcodeEdt;

  @NonNull
  public final View verticalVerification;

  /**
   * Stores each view exactly as passed. The fields are final, so they keep pointing at the same
   * widgets for the binding's whole life. _localFieldCount is the number of observable fields
   * tracked by ViewDataBinding; MailforwardVerificationBindingImpl passes 0.
   */
  protected MailforwardVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelConfirmButton, AppCompatButton confirmButton,
      TextInputLayout confirmationcodeLayout, ConstraintLayout headerLayout,
      View horizontallineVerification, TextView verifiationDesc, TextView verificationHeader,
      TextInputEditText verificationcodeEdt, View verticalVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConfirmButton = cancelConfirmButton;
    this.confirmButton = confirmButton;
    this.confirmationcodeLayout = confirmationcodeLayout;
    this.headerLayout = headerLayout;
    this.horizontallineVerification = horizontallineVerification;
    this.verifiationDesc = verifiationDesc;
    this.verificationHeader = verificationHeader;
    this.verificationcodeEdt = verificationcodeEdt;
    this.verticalVerification = verticalVerification;
  }

  @NonNull
  public static MailforwardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailforwardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<MailforwardVerificationBinding>inflateInternal(inflater, R.layout.mailforward_verification, root, attachToRoot, component);
  }

  @NonNull
  public static MailforwardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailforwardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false for attachToRoot makes this the detached case of the
    // four-argument inflate.
    return ViewDataBinding.<MailforwardVerificationBinding>inflateInternal(inflater, R.layout.mailforward_verification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example one reused by a list adapter, instead of
   * inflating a new one.
   */
  public static MailforwardVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailforwardVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from mailforward_verification, since the layout
    // id selects which binding type is built.
    return (MailforwardVerificationBinding)bind(component, view, R.layout.mailforward_verification);
  }
}
