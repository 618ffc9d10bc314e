/*
 * Gives typed access to the five views of the notificatiion_holder layout, created either by
 * inflating that layout or by binding a view already inflated from it. Each inflate and bind
 * overload funnels into a ViewDataBinding helper with R.layout.notificatiion_holder. The subclass
 * that the library returns passes the located views to the protected constructor, which keeps them
 * in public final fields for callers to use directly.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class NotificatiionHolderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineNotification;

  @NonNull
  public final TextView notificationContentTxt;

  @NonNull
  public final TextView notificationDateText;

  @NonNull
  public final ConstraintLayout notificationNormalView;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Takes views already found by a subclass; _localFieldCount is the number of observable fields
   * the subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected NotificatiionHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineNotification, TextView notificationContentTxt,
      TextView notificationDateText, ConstraintLayout notificationNormalView,
      TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineNotification = horizontallineNotification;
    this.notificationContentTxt = notificationContentTxt;
    this.notificationDateText = notificationDateText;
    this.notificationNormalView = notificationNormalView;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static NotificatiionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificatiionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificatiionHolderBinding>inflateInternal(inflater, R.layout.notificatiion_holder, root, attachToRoot, component);
  }

  @NonNull
  public static NotificatiionHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificatiionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's layout parameters are not resolved against any parent
    // until the caller adds the view somewhere.
    return ViewDataBinding.<NotificatiionHolderBinding>inflateInternal(inflater, R.layout.notificatiion_holder, null, false, component);
  }

  public static NotificatiionHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificatiionHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast relies on the view
    // coming from notificatiion_holder.
    return (NotificatiionHolderBinding)bind(component, view, R.layout.notificatiion_holder);
  }
}
