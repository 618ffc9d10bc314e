/*
 * Holds non-null, final references to the id'd views of R.layout.confirmation_dialog, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor, which is the only place the fields are set.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for confirmation_dialog: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class ConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelConfirmButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogHeader;

  /**
   * Typed as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View verticallineDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is passed
   * straight to ViewDataBinding. The view arguments are stored as given.
   */
  protected ConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelConfirmButton, AppCompatButton confirmButton, TextView dialogDesc,
      TextView dialogHeader, View verticallineDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConfirmButton = cancelConfirmButton;
    this.confirmButton = confirmButton;
    this.dialogDesc = dialogDesc;
    this.dialogHeader = dialogHeader;
    this.verticallineDialog = verticallineDialog;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no ViewGroup, and
    // the caller must add it somewhere to show it.
    return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.confirmation_dialog, null, false, component);
  }

  public static ConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for R.layout.confirmation_dialog is cast to this type, so
    // view should be the root of that layout.
    return (ConfirmationDialogBinding)bind(component, view, R.layout.confirmation_dialog);
  }
}
