/*
 * Gives the fragment_signup_flow_base layout a typed holder in which most fields are nested
 * bindings of included layouts. One field is a ViewStubProxy wrapping a stub that has not been
 * inflated yet. The protected constructor stores them once. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_signup_flow_base, and the two bind
 * overloads attach to an existing view. The overloads without a component fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_signup_flow_base: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentSignupFlowBaseBinding extends ViewDataBinding {
  @NonNull
  public final SignupBottomlayout2Binding bottomlayout2;

  @NonNull
  public final SignupAppbarlayoutBinding signupAppbarid;

  @NonNull
  public final SignupbottomLayoutBinding signupBottomlayout;

  @NonNull
  public final SignupCompleteFlowBinding signupcompleteFlow;

  @NonNull
  public final LoaderBinding signupflowLoader;

  /**
   * Wraps a ViewStub: the stub's content exists only after it is inflated, so callers go through
   * the proxy rather than a plain view field.
   */
  @NonNull
  public final ViewStubProxy viewstupSignup;

  /**
   * The five binding parameters come from included layouts. The subclass passes null for any
   * include it did not find, despite the annotations on the fields.
   */
  protected FragmentSignupFlowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignupBottomlayout2Binding bottomlayout2, SignupAppbarlayoutBinding signupAppbarid,
      SignupbottomLayoutBinding signupBottomlayout, SignupCompleteFlowBinding signupcompleteFlow,
      LoaderBinding signupflowLoader, ViewStubProxy viewstupSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomlayout2 = bottomlayout2;
    this.signupAppbarid = signupAppbarid;
    this.signupBottomlayout = signupBottomlayout;
    this.signupcompleteFlow = signupcompleteFlow;
    this.signupflowLoader = signupflowLoader;
    this.viewstupSignup = viewstupSignup;
  }

  @NonNull
  public static FragmentSignupFlowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupFlowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<FragmentSignupFlowBaseBinding>inflateInternal(inflater, R.layout.fragment_signup_flow_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupFlowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload also resolves the default component on each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupFlowBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentSignupFlowBaseBinding>inflateInternal(inflater, R.layout.fragment_signup_flow_base, null, false, component);
  }

  public static FragmentSignupFlowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupFlowBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result for R.layout.fragment_signup_flow_base is narrowed to this type.
    return (FragmentSignupFlowBaseBinding)bind(component, view, R.layout.fragment_signup_flow_base);
  }
}
