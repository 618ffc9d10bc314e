/*
 * Holds typed references to the views of the fragment_privacy_policy layout: a toolbar area, a
 * divider, a progress bar and a WebView. Callers get an instance in one of two ways: they inflate
 * the layout through a static inflate method, or they wrap a view that is already inflated using
 * bind. Both routes go through ViewDataBinding, which builds the concrete subclass and passes the
 * located views into the constructor. The view fields are final and set once, so they stay fixed
 * for the life of the binding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallinePrivacy;

  @NonNull
  public final AppBarLayout privacyAppbarLayout;

  @NonNull
  public final AppCompatImageButton privacyBackButton;

  @NonNull
  public final ProgressBar privacyProgressbar;

  @NonNull
  public final Toolbar privacyToolbar;

  @NonNull
  public final TextView privacyToolbarTitle;

  @NonNull
  public final WebView privacyWebview;

  /**
   * The concrete subclass calls this with views it has already found, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallinePrivacy, AppBarLayout privacyAppbarLayout,
      AppCompatImageButton privacyBackButton, ProgressBar privacyProgressbar,
      Toolbar privacyToolbar, TextView privacyToolbarTitle, WebView privacyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallinePrivacy = horizontallinePrivacy;
    this.privacyAppbarLayout = privacyAppbarLayout;
    this.privacyBackButton = privacyBackButton;
    this.privacyProgressbar = privacyProgressbar;
    this.privacyToolbar = privacyToolbar;
    this.privacyToolbarTitle = privacyToolbarTitle;
    this.privacyWebview = privacyWebview;
  }

  /**
   * Delegates using the default component. With a non-null root and attachToRoot true, the
   * inflated layout is added to root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until the caller adds it to
   * a container.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_privacy_policy; the layout id tells the
   * library which binding class applies.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
