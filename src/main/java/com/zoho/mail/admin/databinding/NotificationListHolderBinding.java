/*
 * Gives typed access to the nine views of the notification_list_holder layout, among them an
 * AvatarView, an ImageView, two ConstraintLayouts and four TextViews. Instances come from the
 * inflate overloads, which inflate R.layout.notification_list_holder, or from bind, which wraps a
 * view already inflated from that layout. Either way, a subclass locates the views and hands them
 * to the protected constructor, which stores them in public final fields that callers read
 * directly.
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
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class NotificationListHolderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineModerationlist;

  @NonNull
  public final TextView mailDateText;

  @NonNull
  public final AvatarView mailsendermage;

  @NonNull
  public final ImageView moderationMore;

  @NonNull
  public final ConstraintLayout moderationMoreLayout;

  @NonNull
  public final ConstraintLayout moderationNormalView;

  @NonNull
  public final TextView quarantineReason;

  @NonNull
  public final TextView quarantinesubject;

  @NonNull
  public final TextView sendermailtext;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching slot; swapping two TextViews here would still compile and silently cross
   * the fields.
   */
  protected NotificationListHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontallineModerationlist, TextView mailDateText,
      AvatarView mailsendermage, ImageView moderationMore, ConstraintLayout moderationMoreLayout,
      ConstraintLayout moderationNormalView, TextView quarantineReason, TextView quarantinesubject,
      TextView sendermailtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineModerationlist = horizontallineModerationlist;
    this.mailDateText = mailDateText;
    this.mailsendermage = mailsendermage;
    this.moderationMore = moderationMore;
    this.moderationMoreLayout = moderationMoreLayout;
    this.moderationNormalView = moderationNormalView;
    this.quarantineReason = quarantineReason;
    this.quarantinesubject = quarantinesubject;
    this.sendermailtext = sendermailtext;
  }

  @NonNull
  public static NotificationListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot true adds the inflated view to
    // root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListHolderBinding>inflateInternal(inflater, R.layout.notification_list_holder, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListHolderBinding>inflateInternal(inflater, R.layout.notification_list_holder, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static NotificationListHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from notification_list_holder.
    return (NotificationListHolderBinding)bind(component, view, R.layout.notification_list_holder);
  }
}
