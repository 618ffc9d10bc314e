/*
 * Exposes typed references to the views of the fragment_d_k_i_m_signup_flow layout and supplies
 * static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). A subclass decides which
 * inflated view backs each field.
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

public abstract class FragmentDKIMSignupFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  /**
   * A binding object for a nested layout rather than a plain view; the subclass builds it from the
   * view found for R.id.dkim_layout.
   */
  @NonNull
  public final DkimVerificationLayoutBinding dkimLayout;

  @NonNull
  public final AppCompatButton verifybutton;

  protected FragmentDKIMSignupFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addgroupBottomlayout,
      DkimVerificationLayoutBinding dkimLayout, AppCompatButton verifybutton) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.dkimLayout = dkimLayout;
    this.verifybutton = verifybutton;
  }

  @NonNull
  public static FragmentDKIMSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through: with true the inflated layout is added to root, with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDKIMSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base machinery builds, and the result is typed
    // to this class.
    return ViewDataBinding.<FragmentDKIMSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_d_k_i_m_signup_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDKIMSignupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDKIMSignupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentDKIMSignupFlowBinding>inflateInternal(inflater, R.layout.fragment_d_k_i_m_signup_flow, null, false, component);
  }

  public static FragmentDKIMSignupFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDKIMSignupFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (FragmentDKIMSignupFlowBinding)bind(component, view, R.layout.fragment_d_k_i_m_signup_flow);
  }
}
