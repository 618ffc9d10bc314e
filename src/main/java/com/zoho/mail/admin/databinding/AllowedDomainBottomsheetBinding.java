/*
 * Holds typed references to the views of the allowed_domain_bottomsheet layout: a header text, a
 * text input layout with an edit text, a create button, two constraint layouts and a plain View.
 * It binds no variables, so its only state is these final view fields. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Every path uses the same layout id.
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

public abstract class AllowedDomainBottomsheetBinding extends ViewDataBinding {
  public final TextView addAllowedlistdomainHeader;

  public final TextInputEditText addallowedDomainEdt;

  public final TextInputLayout addallowedlistdomainLayout;

  public final ConstraintLayout allowedListDomainBottomSheet;

  public final AppCompatButton createalloweddomainButton;

  public final ConstraintLayout headerLayout;

  public final View horizontallineAllowedDomainlist;

  /**
   * Parameters arrive in the order the subclass passes its mapped views.
   * allowedListDomainBottomSheet and headerLayout are both ConstraintLayout, so swapping them
   * would compile yet bind each field to the other view.
   */
  protected AllowedDomainBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAllowedlistdomainHeader,
      TextInputEditText addallowedDomainEdt, TextInputLayout addallowedlistdomainLayout,
      ConstraintLayout allowedListDomainBottomSheet, AppCompatButton createalloweddomainButton,
      ConstraintLayout headerLayout, View horizontallineAllowedDomainlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllowedlistdomainHeader = addAllowedlistdomainHeader;
    this.addallowedDomainEdt = addallowedDomainEdt;
    this.addallowedlistdomainLayout = addallowedlistdomainLayout;
    this.allowedListDomainBottomSheet = allowedListDomainBottomSheet;
    this.createalloweddomainButton = createalloweddomainButton;
    this.headerLayout = headerLayout;
    this.horizontallineAllowedDomainlist = horizontallineAllowedDomainlist;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters; with true, the inflated view is also added to root.
   */
  @NonNull
  public static AllowedDomainBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form for callers that pass an explicit binding component. The three-argument
   * overload above routes here with the default one.
   */
  @NonNull
  @Deprecated
  public static AllowedDomainBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowedDomainBottomsheetBinding>inflateInternal(inflater, R.layout.allowed_domain_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static AllowedDomainBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedDomainBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllowedDomainBottomsheetBinding>inflateInternal(inflater, R.layout.allowed_domain_bottomsheet, null, false, component);
  }

  /**
   * The view must come from allowed_domain_bottomsheet, because the looked-up binding is cast to
   * this type.
   */
  public static AllowedDomainBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowedDomainBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllowedDomainBottomsheetBinding)bind(component, view, R.layout.allowed_domain_bottomsheet);
  }
}
