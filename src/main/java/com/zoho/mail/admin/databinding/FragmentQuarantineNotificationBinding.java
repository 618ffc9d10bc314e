/*
 * Gives typed access to the views of the fragment_quarantine_notification layout. Each public
 * final field holds one view of that layout, except the loader, which is held as a nested
 * LoaderBinding. The static inflate and bind methods are the entry points: they hand the layout id
 * to ViewDataBinding, which creates the concrete binding and passes the views into the protected
 * constructor. Each field is assigned once there and never changed, so a binding stays tied to the
 * one view tree it was created for.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentQuarantineNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addAdminButton;

  @NonNull
  public final ImageView adminSelectImg;

  @NonNull
  public final ConstraintLayout adminlistLayout;

  /**
   * This is a separate view from adminlistLayout above; the two names differ only by the trailing
   * s.
   */
  @NonNull
  public final ConstraintLayout adminlistLayouts;

  @NonNull
  public final TextView chooseAdminTxt;

  @NonNull
  public final ConstraintLayout delayhoursLayout;

  @NonNull
  public final ConstraintLayout emailNotificationLayout;

  @NonNull
  public final TextView emailNotifyDesc;

  @NonNull
  public final TextView emailNotifyHeader;

  @NonNull
  public final View horizontallineEmailnotification;

  @NonNull
  public final View horizontallineNotificationhours;

  @NonNull
  public final View horizontallineQuarantineNotification;

  @NonNull
  public final ImageView hoursImg;

  @NonNull
  public final TextView hoursTxt;

  @NonNull
  public final TextView notificationDelayTxt;

  @NonNull
  public final RecyclerView quarantineAdminlistRecycleview;

  @NonNull
  public final ImageButton quarantineNotificationBackButton;

  /**
   * This field is not a View. The included loader layout is exposed through its own binding, so
   * its inner views are reached through that binding's fields.
   */
  @NonNull
  public final LoaderBinding quarantineNotificationLoader;

  @NonNull
  public final Toolbar quarantineToolbar;

  @NonNull
  public final TextView quarantineToolbarTitle;

  @NonNull
  public final AppBarLayout quarantinenotificationappbarLayout;

  @NonNull
  public final SwitchCompat toggleQuarantineNotification;

  @NonNull
  public final TextView useremailtext;

  @NonNull
  public final AvatarView userimage;

  @NonNull
  public final TextView usernametext;

  /**
   * The concrete subclass calls this, passing the views in the declaration order of the fields
   * rather than their order in the layout. Swapping two arguments of the same type would compile
   * but wire the wrong view to a field.
   */
  protected FragmentQuarantineNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addAdminButton, ImageView adminSelectImg,
      ConstraintLayout adminlistLayout, ConstraintLayout adminlistLayouts, TextView chooseAdminTxt,
      ConstraintLayout delayhoursLayout, ConstraintLayout emailNotificationLayout,
      TextView emailNotifyDesc, TextView emailNotifyHeader, View horizontallineEmailnotification,
      View horizontallineNotificationhours, View horizontallineQuarantineNotification,
      ImageView hoursImg, TextView hoursTxt, TextView notificationDelayTxt,
      RecyclerView quarantineAdminlistRecycleview, ImageButton quarantineNotificationBackButton,
      LoaderBinding quarantineNotificationLoader, Toolbar quarantineToolbar,
      TextView quarantineToolbarTitle, AppBarLayout quarantinenotificationappbarLayout,
      SwitchCompat toggleQuarantineNotification, TextView useremailtext, AvatarView userimage,
      TextView usernametext) {
    // ViewDataBinding records the component, the root view and how many observable fields it
    // tracks before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdminButton = addAdminButton;
    this.adminSelectImg = adminSelectImg;
    this.adminlistLayout = adminlistLayout;
    this.adminlistLayouts = adminlistLayouts;
    this.chooseAdminTxt = chooseAdminTxt;
    this.delayhoursLayout = delayhoursLayout;
    this.emailNotificationLayout = emailNotificationLayout;
    this.emailNotifyDesc = emailNotifyDesc;
    this.emailNotifyHeader = emailNotifyHeader;
    this.horizontallineEmailnotification = horizontallineEmailnotification;
    this.horizontallineNotificationhours = horizontallineNotificationhours;
    this.horizontallineQuarantineNotification = horizontallineQuarantineNotification;
    this.hoursImg = hoursImg;
    this.hoursTxt = hoursTxt;
    this.notificationDelayTxt = notificationDelayTxt;
    this.quarantineAdminlistRecycleview = quarantineAdminlistRecycleview;
    this.quarantineNotificationBackButton = quarantineNotificationBackButton;
    this.quarantineNotificationLoader = quarantineNotificationLoader;
    this.quarantineToolbar = quarantineToolbar;
    this.quarantineToolbarTitle = quarantineToolbarTitle;
    this.quarantinenotificationappbarLayout = quarantinenotificationappbarLayout;
    this.toggleQuarantineNotification = toggleQuarantineNotification;
    this.useremailtext = useremailtext;
    this.userimage = userimage;
    this.usernametext = usernametext;
  }

  public static FragmentQuarantineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the data-binding default, which is null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarantineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_quarantine_notification and returns the binding
    // the library creates for it. The new tree is added to root only when attachToRoot is true.
    // With a null root, no parent layout params are applied.
    return ViewDataBinding.<FragmentQuarantineNotificationBinding>inflateInternal(inflater, R.layout.fragment_quarantine_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarantineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarantineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentQuarantineNotificationBinding>inflateInternal(inflater, R.layout.fragment_quarantine_notification, null, false, component);
  }

  public static FragmentQuarantineNotificationBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuarantineNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_quarantine_notification, because
    // the base bind picks the binding class by that layout id.
    return (FragmentQuarantineNotificationBinding)bind(component, view, R.layout.fragment_quarantine_notification);
  }
}
