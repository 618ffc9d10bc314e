/*
 * Gives typed access to the fragment_s_p_f_signup_flow layout: a bottom ConstraintLayout, a verify
 * button and an included layout exposed as SpfVerifyLayoutBinding. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which creates the concrete binding and passes
 * the views into the protected constructor, where each field is set once.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentSPFSignupFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  /**
   * This field is not a View. The included layout comes with its own binding, so its inner views
   * are reached through spfLayout's fields.
   */
  @NonNull
  public final SpfVerifyLayoutBinding spfLayout;

  @NonNull
  public final AppCompatButton verifyButton;

  /**
   * Parameters follow the field declaration order, and the concrete subclass must pass them in
   * that order.
   */
  protected FragmentSPFSignupFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addgroupBottomlayout, SpfVerifyLayoutBinding spfLayout,
      AppCompatButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.spfLayout = spfLayout;
    this.verifyButton = verifyButton;
  }

  public static FragmentSPFSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data-binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSPFSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSPFSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_s_p_f_signup_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSPFSignupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSPFSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentSPFSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_s_p_f_signup_flow, null, false, component);
  }

  public static FragmentSPFSignupFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSPFSignupFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_s_p_f_signup_flow, because the base
    // bind chooses the binding class by that id.
    return (FragmentSPFSignupFlowBinding)bind(component, view, R.layout.fragment_s_p_f_signup_flow);
  }
}
