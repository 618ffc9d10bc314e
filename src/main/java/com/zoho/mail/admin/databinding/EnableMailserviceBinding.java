/*
 * Data binding base for the enable_mailservice layout. It holds two buttons, a header text, a
 * description text, a header container and two plain View fields. Creation always goes through
 * ViewDataBinding: the inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads that accept one. The library
 * decides which binding instance is returned for enable_mailservice, and this abstract class only
 * stores the views it receives.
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

public abstract class EnableMailserviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelEnableButton;

  @NonNull
  public final AppCompatButton enableButton;

  @NonNull
  public final TextView enablemailserviceDesc;

  @NonNull
  public final TextView enablemailserviceHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View horizontallineEnablemailservice;

  @NonNull
  public final View verticalEnableemailservice;

  /**
   * Protected, so only subclasses call it. Fields are assigned after super returns, in the same
   * order as the parameters.
   */
  protected EnableMailserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelEnableButton, AppCompatButton enableButton,
      TextView enablemailserviceDesc, TextView enablemailserviceHeader,
      ConstraintLayout headerLayout, View horizontallineEnablemailservice,
      View verticalEnableemailservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEnableButton = cancelEnableButton;
    this.enableButton = enableButton;
    this.enablemailserviceDesc = enablemailserviceDesc;
    this.enablemailserviceHeader = enablemailserviceHeader;
    this.headerLayout = headerLayout;
    this.horizontallineEnablemailservice = horizontallineEnablemailservice;
    this.verticalEnableemailservice = verticalEnableemailservice;
  }

  @NonNull
  public static EnableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, parent, attach flag and component are passed on unchanged. The type argument
    // only fixes the return type.
    return ViewDataBinding.<EnableMailserviceBinding>inflateInternal(inflater, R.layout.enable_mailservice, root, attachToRoot, component);
  }

  @NonNull
  public static EnableMailserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableMailserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return ViewDataBinding.<EnableMailserviceBinding>inflateInternal(inflater, R.layout.enable_mailservice, null, false, component);
  }

  public static EnableMailserviceBinding bind(@NonNull View view) {
    // Same shape as the inflate overloads: the default component is fetched here and passed to the
    // deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableMailserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result for the enable_mailservice layout to this type.
    return (EnableMailserviceBinding)bind(component, view, R.layout.enable_mailservice);
  }
}
