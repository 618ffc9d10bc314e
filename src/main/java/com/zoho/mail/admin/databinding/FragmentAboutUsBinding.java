/*
 * Exposes typed, non-null references to the thirteen views of the fragment_about_us layout: an app
 * bar holding a toolbar with a back button and title, an app icon, a version label, several text
 * rows, a bottom container and two divider views. Static inflate and bind factories all resolve
 * through ViewDataBinding with the single layout id R.layout.fragment_about_us. The concrete
 * subclass passes the views in through the protected constructor, so each field is assigned
 * exactly once and callers set text, listeners or images directly on it.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutZoho;

  /**
   * Material AppBarLayout around aboutusToolbar; the toolbar and its back button and title sit
   * inside it in the layout tree.
   */
  @NonNull
  public final AppBarLayout aboutusAppbarLayout;

  /**
   * AppCompat image button rather than a plain ImageButton, so it takes AppCompat tinting and
   * compatibility behaviour.
   */
  @NonNull
  public final AppCompatImageButton aboutusBackButton;

  @NonNull
  public final Toolbar aboutusToolbar;

  @NonNull
  public final TextView aboutusToolbarTitle;

  @NonNull
  public final AppCompatImageView appIconImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View horizontallineAboutus;

  @NonNull
  public final View horizontallineAboutusBottom;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView zmailSupportMail;

  @NonNull
  public final TextView zpeopleSupportPhone;

  /**
   * The subclass supplies thirteen views in exactly this parameter order; _localFieldCount sizes
   * the base class's observer tracking, and 0 is passed here because nothing in the layout is
   * observed.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutZoho, AppBarLayout aboutusAppbarLayout, AppCompatImageButton aboutusBackButton,
      Toolbar aboutusToolbar, TextView aboutusToolbarTitle, AppCompatImageView appIconImage,
      ConstraintLayout bottomLayout, View horizontallineAboutus,
      View horizontallineAboutusBottom, TextView moreApps, TextView versionText,
      TextView zmailSupportMail, TextView zpeopleSupportPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutZoho = aboutZoho;
    this.aboutusAppbarLayout = aboutusAppbarLayout;
    this.aboutusBackButton = aboutusBackButton;
    this.aboutusToolbar = aboutusToolbar;
    this.aboutusToolbarTitle = aboutusToolbarTitle;
    this.appIconImage = appIconImage;
    this.bottomLayout = bottomLayout;
    this.horizontallineAboutus = horizontallineAboutus;
    this.horizontallineAboutusBottom = horizontallineAboutusBottom;
    this.moreApps = moreApps;
    this.versionText = versionText;
    this.zmailSupportMail = zmailSupportMail;
    this.zpeopleSupportPhone = zpeopleSupportPhone;
  }

  /**
   * Uses the default binding component; passing attachToRoot true both inflates the layout and
   * adds its root to root.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any caller-supplied component takes effect here; the two-argument and three-argument
    // overloads funnel into this form or its sibling below.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits cases where the caller attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means parent layout params are not applied to the root.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_about_us instead of inflating a new
   * one.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
