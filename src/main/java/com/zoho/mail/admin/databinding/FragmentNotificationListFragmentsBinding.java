/*
 * Gives typed access to six views of the notification list layout: an app bar, a toolbar with a
 * back ImageButton and a title, a divider and a RecyclerView. Static factories inflate that layout
 * or bind an existing view. Overloads without a component read DataBindingUtil's default component
 * and forward to the deprecated ones that take it. Those pass
 * R.layout.fragment_notification_list_fragments to ViewDataBinding and return the result as this
 * type. The constructor is the only place the final fields are set.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentNotificationListFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineNotification;

  @NonNull
  public final ImageButton notificationBackButton;

  @NonNull
  public final AppBarLayout notificationLayout;

  @NonNull
  public final Toolbar notificationToolbar;

  @NonNull
  public final TextView notificationToolbarTitle;

  @NonNull
  public final RecyclerView notifyRecycle;

  /**
   * The arguments are positional and map one to one onto the fields below, so swapping two views
   * of the same type would go unnoticed.
   */
  protected FragmentNotificationListFragmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontallineNotification, ImageButton notificationBackButton,
      AppBarLayout notificationLayout, Toolbar notificationToolbar,
      TextView notificationToolbarTitle, RecyclerView notifyRecycle) {
    // The observed-field count goes to ViewDataBinding; the concrete subclass in this document
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineNotification = horizontallineNotification;
    this.notificationBackButton = notificationBackButton;
    this.notificationLayout = notificationLayout;
    this.notificationToolbar = notificationToolbar;
    this.notificationToolbarTitle = notificationToolbarTitle;
    this.notifyRecycle = notifyRecycle;
  }

  @NonNull
  public static FragmentNotificationListFragmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so a component set later applies to bindings
    // created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListFragmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. With root null, nothing is
    // attached and the root's layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<FragmentNotificationListFragmentsBinding>inflateInternal(inflater, R.layout.fragment_notification_list_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without container layout params until something adds
    // it.
    return ViewDataBinding.<FragmentNotificationListFragmentsBinding>inflateInternal(inflater, R.layout.fragment_notification_list_fragments, null, false, component);
  }

  public static FragmentNotificationListFragmentsBinding bind(@NonNull View view) {
    // The view must be the root of fragment_notification_list_fragments. The result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationListFragmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id, and its result is cast to this class.
    return (FragmentNotificationListFragmentsBinding)bind(component, view, R.layout.fragment_notification_list_fragments);
  }
}
