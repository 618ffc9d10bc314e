/*
 * Holds typed references to the onboarding layout's views, including three nested bindings for
 * included sub-layouts: loader, splash and non-admin screen. It also provides static inflate and
 * bind factories, all of which pass R.layout.fragment_onboarding_screen to the library. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads that take one.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.mail.admin.R;

public abstract class FragmentOnboardingScreenBinding extends ViewDataBinding {
  /**
   * loaderLayout, nonadminLayout and splashscreenLayout hold bindings rather than views. Reach
   * their views through those bindings' own fields or getRoot().
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  @NonNull
  public final LinearLayout loginButtonLayout;

  @NonNull
  public final NonAdminScreenBinding nonadminLayout;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final LottieAnimationView onboardingImage;

  @NonNull
  public final AppCompatTextView signinBtn;

  @NonNull
  public final AppCompatTextView signupBtn;

  @NonNull
  public final SplashLayoutBinding splashscreenLayout;

  /**
   * Stores each argument as given, with no checks. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentOnboardingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderBinding loaderLayout, LinearLayout loginButtonLayout,
      NonAdminScreenBinding nonadminLayout, TextView onboardingDescription,
      LottieAnimationView onboardingImage, AppCompatTextView signinBtn,
      AppCompatTextView signupBtn, SplashLayoutBinding splashscreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.loginButtonLayout = loginButtonLayout;
    this.nonadminLayout = nonadminLayout;
    this.onboardingDescription = onboardingDescription;
    this.onboardingImage = onboardingImage;
    this.signinBtn = signinBtn;
    this.signupBtn = signupBtn;
    this.splashscreenLayout = splashscreenLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_screen, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the call at 451 passes null and false. The caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_screen, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, without inflating again.
   */
  public static FragmentOnboardingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentOnboardingScreenBinding)bind(component, view, R.layout.fragment_onboarding_screen);
  }
}
