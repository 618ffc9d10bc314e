/*
 * Holds typed references to the views of the notification settings layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in one of two library calls, ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and each call passes R.layout.fragment_notification_settings. The library
 * then returns the concrete subclass, which fills the fields. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that
 * take one. Fields are final and set once in the constructor, so they stay fixed for the life of
 * the binding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zoho.mail.admin.R;

/**
 * Callers hold this abstract type. The concrete subclass supplies the views, cast out of the
 * inflated tree, through the protected constructor.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, and the protected constructor takes its parameters in that
   * same order. A new view needs a field and a parameter at matching positions, plus a matching
   * argument in the subclass.
   */
  @NonNull
  public final AppCompatImageButton backButtonNotificationSettings;

  /**
   * The critical, high, medium and low groups each have a container, a label, a SwitchCompat, a
   * sound text and an arrow image, and the default group has the same five. The declared types
   * must match the views in the layout, or the subclass's casts throw ClassCastException.
   */
  @NonNull
  public final ImageView criticalPriorityChannelSoundArrow;

  @NonNull
  public final TextView criticalPriorityChannelSoundTxt;

  @NonNull
  public final SwitchCompat criticalPriorityChannelSwitch;

  @NonNull
  public final TextView criticalPriorityLabel;

  @NonNull
  public final ConstraintLayout criticalPriorityNotificationContainer;

  @NonNull
  public final TextView defaultChannelLabel;

  @NonNull
  public final ImageView defaultChannelSoundArrow;

  @NonNull
  public final TextView defaultChannelSoundTxt;

  @NonNull
  public final SwitchCompat defaultChannelSwitch;

  @NonNull
  public final ConstraintLayout defaultPriorityNotificationContainer;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the field.
   */
  @NonNull
  public final View dividerNotificationSettings;

  @NonNull
  public final ConstraintLayout enableNotificationContainer;

  @NonNull
  public final MaterialButton goToNotificationSettingsBtn;

  @NonNull
  public final ImageView highPriorityChannelSoundArrow;

  @NonNull
  public final TextView highPriorityChannelSoundTxt;

  @NonNull
  public final SwitchCompat highPriorityChannelSwitch;

  @NonNull
  public final TextView highPriorityLabel;

  @NonNull
  public final ConstraintLayout highPriorityNotificationContainer;

  @NonNull
  public final ImageView lowPriorityChannelSoundArrow;

  @NonNull
  public final TextView lowPriorityChannelSoundTxt;

  @NonNull
  public final SwitchCompat lowPriorityChannelSwitch;

  @NonNull
  public final TextView lowPriorityLabel;

  @NonNull
  public final ConstraintLayout lowPriorityNotificationContainer;

  @NonNull
  public final ImageView mediumPriorityChannelSoundArrow;

  @NonNull
  public final TextView mediumPriorityChannelSoundTxt;

  @NonNull
  public final SwitchCompat mediumPriorityChannelSwitch;

  @NonNull
  public final TextView mediumPriorityLabel;

  @NonNull
  public final ConstraintLayout mediumPriorityNotificationContainer;

  @NonNull
  public final TextView notificationDisabledDescTxt;

  @NonNull
  public final ConstraintLayout notificationsSettingsContainer;

  @NonNull
  public final AppBarLayout notificationsSettingsTopBar;

  @NonNull
  public final TextView notificationsSoundsLabel;

  @NonNull
  public final ConstraintLayout priorityBasedNotificationsContainer;

  @NonNull
  public final Toolbar privacyToolbar;

  @NonNull
  public final ScrollView scrollViewNotificationSettings;

  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButtonNotificationSettings,
      ImageView criticalPriorityChannelSoundArrow, TextView criticalPriorityChannelSoundTxt,
      SwitchCompat criticalPriorityChannelSwitch, TextView criticalPriorityLabel,
      ConstraintLayout criticalPriorityNotificationContainer, TextView defaultChannelLabel,
      ImageView defaultChannelSoundArrow, TextView defaultChannelSoundTxt,
      SwitchCompat defaultChannelSwitch, ConstraintLayout defaultPriorityNotificationContainer,
      View dividerNotificationSettings, ConstraintLayout enableNotificationContainer,
      MaterialButton goToNotificationSettingsBtn, ImageView highPriorityChannelSoundArrow,
      TextView highPriorityChannelSoundTxt, SwitchCompat highPriorityChannelSwitch,
      TextView highPriorityLabel, ConstraintLayout highPriorityNotificationContainer,
      ImageView lowPriorityChannelSoundArrow, TextView lowPriorityChannelSoundTxt,
      SwitchCompat lowPriorityChannelSwitch, TextView lowPriorityLabel,
      ConstraintLayout lowPriorityNotificationContainer, ImageView mediumPriorityChannelSoundArrow,
      TextView mediumPriorityChannelSoundTxt, SwitchCompat mediumPriorityChannelSwitch,
      TextView mediumPriorityLabel, ConstraintLayout mediumPriorityNotificationContainer,
      TextView notificationDisabledDescTxt, ConstraintLayout notificationsSettingsContainer,
      AppBarLayout notificationsSettingsTopBar, TextView notificationsSoundsLabel,
      ConstraintLayout priorityBasedNotificationsContainer, Toolbar privacyToolbar,
      ScrollView scrollViewNotificationSettings) {
    // The base constructor records the component, the root and the local field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonNotificationSettings = backButtonNotificationSettings;
    this.criticalPriorityChannelSoundArrow = criticalPriorityChannelSoundArrow;
    this.criticalPriorityChannelSoundTxt = criticalPriorityChannelSoundTxt;
    this.criticalPriorityChannelSwitch = criticalPriorityChannelSwitch;
    this.criticalPriorityLabel = criticalPriorityLabel;
    this.criticalPriorityNotificationContainer = criticalPriorityNotificationContainer;
    this.defaultChannelLabel = defaultChannelLabel;
    this.defaultChannelSoundArrow = defaultChannelSoundArrow;
    this.defaultChannelSoundTxt = defaultChannelSoundTxt;
    this.defaultChannelSwitch = defaultChannelSwitch;
    this.defaultPriorityNotificationContainer = defaultPriorityNotificationContainer;
    this.dividerNotificationSettings = dividerNotificationSettings;
    this.enableNotificationContainer = enableNotificationContainer;
    this.goToNotificationSettingsBtn = goToNotificationSettingsBtn;
    this.highPriorityChannelSoundArrow = highPriorityChannelSoundArrow;
    this.highPriorityChannelSoundTxt = highPriorityChannelSoundTxt;
    this.highPriorityChannelSwitch = highPriorityChannelSwitch;
    this.highPriorityLabel = highPriorityLabel;
    this.highPriorityNotificationContainer = highPriorityNotificationContainer;
    this.lowPriorityChannelSoundArrow = lowPriorityChannelSoundArrow;
    this.lowPriorityChannelSoundTxt = lowPriorityChannelSoundTxt;
    this.lowPriorityChannelSwitch = lowPriorityChannelSwitch;
    this.lowPriorityLabel = lowPriorityLabel;
    this.lowPriorityNotificationContainer = lowPriorityNotificationContainer;
    this.mediumPriorityChannelSoundArrow = mediumPriorityChannelSoundArrow;
    this.mediumPriorityChannelSoundTxt = mediumPriorityChannelSoundTxt;
    this.mediumPriorityChannelSwitch = mediumPriorityChannelSwitch;
    this.mediumPriorityLabel = mediumPriorityLabel;
    this.mediumPriorityNotificationContainer = mediumPriorityNotificationContainer;
    this.notificationDisabledDescTxt = notificationDisabledDescTxt;
    this.notificationsSettingsContainer = notificationsSettingsContainer;
    this.notificationsSettingsTopBar = notificationsSettingsTopBar;
    this.notificationsSoundsLabel = notificationsSoundsLabel;
    this.priorityBasedNotificationsContainer = priorityBasedNotificationsContainer;
    this.privacyToolbar = privacyToolbar;
    this.scrollViewNotificationSettings = scrollViewNotificationSettings;
  }

  /**
   * root supplies the layout params for the inflated tree. When attachToRoot is true, the tree is
   * also added to root, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. inflateInternal inflates the layout through the library and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the call at 214 passes null and false. The caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  /**
   * Works on a view that was already inflated from this layout, for example one set by a fragment,
   * and binds it without inflating again.
   */
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // the library which binding class to build for the view.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
