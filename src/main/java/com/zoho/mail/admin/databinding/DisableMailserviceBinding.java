/*
 * Holds typed references to the views of the disable_mailservice layout: a header, a description,
 * cancel and disable buttons, and horizontal and vertical divider views. The static inflate and
 * bind methods all reach the data-binding base class with R.layout.disable_mailservice, which
 * creates the concrete subclass and fills the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class DisableMailserviceBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton cancelDisableButton;

  @NonNull
  public final AppCompatButton disableButton;

  @NonNull
  public final TextView disablemailserviceDesc;

  @NonNull
  public final TextView disablemailserviceHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineDisablemailservice;

  @NonNull
  public final View verticalDisablemailservice;

  protected DisableMailserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelDisableButton, AppCompatButton disableButton,
      TextView disablemailserviceDesc, TextView disablemailserviceHeader,
      ConstraintLayout headerLayout, View horizontallineDisablemailservice,
      View verticalDisablemailservice) {
    // The root view and observed-field count go to the base class; the seven view fields are final
    // and fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDisableButton = cancelDisableButton;
    this.disableButton = disableButton;
    this.disablemailserviceDesc = disablemailserviceDesc;
    this.disablemailserviceHeader = disablemailserviceHeader;
    this.headerLayout = headerLayout;
    this.horizontallineDisablemailservice = horizontallineDisablemailservice;
    this.verticalDisablemailservice = verticalDisablemailservice;
  }

  @NonNull
  public static DisableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout parameters; the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisableMailserviceBinding>inflateInternal(inflater, R.layout.disable_mailservice, root, attachToRoot, component);
  }

  @NonNull
  public static DisableMailserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<DisableMailserviceBinding>inflateInternal(inflater, R.layout.disable_mailservice, null, false, component);
  }

  public static DisableMailserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisableMailserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base class, which picks the binding for the view; the cast
    // narrows the general result to this type.
    return (DisableMailserviceBinding)bind(component, view, R.layout.disable_mailservice);
  }
}
