/*
 * Abstract data binding for R.layout.fragment_mail_admin_more. It gives callers direct references
 * to the screen's toolbar, app bar, back button, title, two RecyclerViews, a profile container, a
 * divider, a floating action button and the binding of an included profile view. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * reaches ViewDataBinding.bind; the short forms supply DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the views into the protected constructor in its declared parameter
 * order, and the final fields keep them for the binding's life.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.mail.admin.R;

public abstract class FragmentMailAdminMoreBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton livechat;

  @NonNull
  public final RecyclerView modulerecycle;

  @NonNull
  public final AppCompatImageButton moreBackButton;

  /**
   * The only nullable view field: null when no view had the more_menu_profile_view_layout id,
   * otherwise a nested MoreMenuProfileViewBinding over that view.
   */
  @Nullable
  public final MoreMenuProfileViewBinding moreMenuProfileViewLayout;

  @NonNull
  public final TextView moreToolbarTitle;

  @NonNull
  public final AppBarLayout moremenuAppbarLayout;

  @NonNull
  public final Toolbar moremenuToolbar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RecyclerView userProfileList;

  /**
   * Unlike the other views it has no entry in the Impl's id map; it is taken from slot 1 of the
   * mapped bindings.
   */
  @NonNull
  public final LinearLayout userprofile;

  /**
   * Parameter order must match the argument list in FragmentMailAdminMoreBindingImpl, which casts
   * each mapped slot to the type expected at that position.
   */
  protected FragmentMailAdminMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton livechat, RecyclerView modulerecycle,
      AppCompatImageButton moreBackButton, MoreMenuProfileViewBinding moreMenuProfileViewLayout,
      TextView moreToolbarTitle, AppBarLayout moremenuAppbarLayout, Toolbar moremenuToolbar,
      View topDivider, RecyclerView userProfileList, LinearLayout userprofile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livechat = livechat;
    this.modulerecycle = modulerecycle;
    this.moreBackButton = moreBackButton;
    this.moreMenuProfileViewLayout = moreMenuProfileViewLayout;
    this.moreToolbarTitle = moreToolbarTitle;
    this.moremenuAppbarLayout = moremenuAppbarLayout;
    this.moremenuToolbar = moremenuToolbar;
    this.topDivider = topDivider;
    this.userProfileList = userProfileList;
    this.userprofile = userprofile;
  }

  @NonNull
  public static FragmentMailAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMailAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the binding for this layout is
    // returned either way.
    return ViewDataBinding.<FragmentMailAdminMoreBinding>inflateInternal(inflater, R.layout.fragment_mail_admin_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailAdminMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMailAdminMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the view comes back
    // detached.
    return ViewDataBinding.<FragmentMailAdminMoreBinding>inflateInternal(inflater, R.layout.fragment_mail_admin_more, null, false, component);
  }

  public static FragmentMailAdminMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentMailAdminMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding class that is built for
    // the view.
    return (FragmentMailAdminMoreBinding)bind(component, view, R.layout.fragment_mail_admin_more);
  }
}
