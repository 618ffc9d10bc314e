/*
 * Holds typed references to the views of the allowed_blocked_trusted_header layout (an app bar,
 * add and back image buttons, tabs and a title text), plus one bindable title string. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding using that layout
 * id. The concrete subclass supplies setTitle, which pushes the title into txtToolbarTitle on the
 * next binding pass.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zoho.mail.admin.R;

public abstract class AllowedBlockedTrustedHeaderBinding extends ViewDataBinding {
  public final ImageButton add;

  public final AppBarLayout appBarLayout;

  public final ImageButton backButton;

  public final TabLayout tabs;

  public final TextView txtToolbarTitle;

  /**
   * Written only by the subclass's setTitle. It stays null until a title is set, and getTitle
   * returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * add and backButton are both ImageButton, so the subclass must pass them in this order;
   * swapping them would still compile but wire each field to the other button.
   */
  protected AllowedBlockedTrustedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton add, AppBarLayout appBarLayout, ImageButton backButton,
      TabLayout tabs, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.tabs = tabs;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * Implementations store the value, mark it dirty and queue a rebind rather than writing the text
   * view at once.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters; with true, the inflated view is also added to root.
   */
  @NonNull
  public static AllowedBlockedTrustedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedBlockedTrustedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowedBlockedTrustedHeaderBinding>inflateInternal(inflater, R.layout.allowed_blocked_trusted_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AllowedBlockedTrustedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedBlockedTrustedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllowedBlockedTrustedHeaderBinding>inflateInternal(inflater, R.layout.allowed_blocked_trusted_header, null, false, component);
  }

  /**
   * The view must be the root of an allowed_blocked_trusted_header inflation, because the
   * looked-up binding is cast to this type.
   */
  public static AllowedBlockedTrustedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowedBlockedTrustedHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AllowedBlockedTrustedHeaderBinding)bind(component, view, R.layout.allowed_blocked_trusted_header);
  }
}
