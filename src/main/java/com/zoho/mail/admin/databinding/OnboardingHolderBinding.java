/*
 * Gives typed access to the four views of the onboarding_holder layout: two TextViews, an
 * ImageView and a ConstraintLayout. The inflate overloads inflate R.layout.onboarding_holder, and
 * bind wraps a view already inflated from it. The binding library returns a subclass that finds
 * the views and passes them to the protected constructor, which stores them in public final
 * fields.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class OnboardingHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingDesc;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final ConstraintLayout onboardingImageLayout;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Views arrive in alphabetical field order; the count argument is passed on to ViewDataBinding
   * unchanged.
   */
  protected OnboardingHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardingDesc, ImageView onboardingImage,
      ConstraintLayout onboardingImageLayout, TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingDesc = onboardingDesc;
    this.onboardingImage = onboardingImage;
    this.onboardingImageLayout = onboardingImageLayout;
    this.onboardingTitle = onboardingTitle;
  }

  @NonNull
  public static OnboardingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingHolderBinding>inflateInternal(inflater, R.layout.onboarding_holder, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingHolderBinding>inflateInternal(inflater, R.layout.onboarding_holder, null, false, component);
  }

  public static OnboardingHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from onboarding_holder; the cast assumes that layout.
    return (OnboardingHolderBinding)bind(component, view, R.layout.onboarding_holder);
  }
}
