/*
 * Data binding base for the splash screen layout, exposing its signin and signup buttons, with
 * static inflate and bind factories that go through the default binding component.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  public final AppCompatButton signin;

  public final AppCompatButton signup;

  /**
   * Stores the two buttons in the order they are given, after the super call has set up the root.
   */
  protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton signin, AppCompatButton signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signin = signin;
    this.signup = signup;
  }

  /**
   * attachToRoot true adds the inflated layout to root.
   */
  public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
  }

  /**
   * Returns a detached root with no parent.
   */
  public static FragmentSplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.fragment_splash_screen.
   */
  public static FragmentSplashScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding bind(View view, Object component) {
    return (FragmentSplashScreenBinding)bind(component, view, R.layout.fragment_splash_screen);
  }
}
