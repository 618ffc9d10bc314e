/*
 * Abstract data binding for R.layout.fragment_m_x_signup_flow that exposes three of its views to
 * callers: the bottom ConstraintLayout, the verify button and the binding of an included mx
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The versions without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final public fields once
 * through the protected constructor, so they do not change after construction.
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

public abstract class FragmentMXSignupFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  /**
   * Null when no view was found at the mx_layout id; otherwise a nested MxVerifyLayoutBinding
   * bound over that included view.
   */
  @Nullable
  public final MxVerifyLayoutBinding mxLayout;

  @NonNull
  public final AppCompatButton verifybutton;

  protected FragmentMXSignupFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addgroupBottomlayout, MxVerifyLayoutBinding mxLayout,
      AppCompatButton verifybutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.mxLayout = mxLayout;
    this.verifybutton = verifybutton;
  }

  @NonNull
  public static FragmentMXSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMXSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: with attachToRoot false, root only
    // supplies layout parameters and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMXSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_m_x_signup_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMXSignupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMXSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<FragmentMXSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_m_x_signup_flow, null, false, component);
  }

  public static FragmentMXSignupFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentMXSignupFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMXSignupFlowBinding)bind(component, view, R.layout.fragment_m_x_signup_flow);
  }
}
