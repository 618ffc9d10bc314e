/*
 * Exposes four views of the quarantine notification admin holder layout as final fields set once
 * by the constructor: a divider View, a ConstraintLayout, a TextView and an AvatarView. Static
 * inflate and bind methods create the concrete binding from
 * R.layout.quarantine_notification_admin_holder. The short overloads delegate to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). Those in turn call the Data Binding library's
 * inflateInternal or bind and cast the result.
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
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class QuarantineNotificationAdminHolderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalline;

  @NonNull
  public final ConstraintLayout quarantineNotificationSwipeParent;

  @NonNull
  public final TextView quarantineNotificationUserEmailText;

  @NonNull
  public final AvatarView quarantineNotificationUserImage;

  /**
   * Subclasses pass the views already found in the inflated tree, in this parameter order. The
   * local field count goes to ViewDataBinding unchanged.
   */
  protected QuarantineNotificationAdminHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalline,
      ConstraintLayout quarantineNotificationSwipeParent,
      TextView quarantineNotificationUserEmailText,
      AvatarView quarantineNotificationUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalline = horizontalline;
    this.quarantineNotificationSwipeParent = quarantineNotificationSwipeParent;
    this.quarantineNotificationUserEmailText = quarantineNotificationUserEmailText;
    this.quarantineNotificationUserImage = quarantineNotificationUserImage;
  }

  /**
   * Returns a binding whose root view is added to root when attachToRoot is true; otherwise root
   * only lends layout parameters.
   */
  @NonNull
  public static QuarantineNotificationAdminHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineNotificationAdminHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuarantineNotificationAdminHolderBinding>inflateInternal(inflater, R.layout.quarantine_notification_admin_holder, root, attachToRoot, component);
  }

  @NonNull
  public static QuarantineNotificationAdminHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineNotificationAdminHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new root gets no layout parameters from a container
    // until something adds it.
    return ViewDataBinding.<QuarantineNotificationAdminHolderBinding>inflateInternal(inflater, R.layout.quarantine_notification_admin_holder, null, false, component);
  }

  public static QuarantineNotificationAdminHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarantineNotificationAdminHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the library picks the binding class from the layout id passed here.
    return (QuarantineNotificationAdminHolderBinding)bind(component, view, R.layout.quarantine_notification_admin_holder);
  }
}
