/*
 * Exposes the views of the moderation list row as public final fields. These are the sender
 * avatar, the sender and date texts, the subject, the more-options image, the inner layout and the
 * separator line. Callers obtain instances through the static inflate and bind factories. Those
 * pass R.layout.moderationlist_holder to ViewDataBinding, which builds the subclass that locates
 * the views and calls the protected constructor. ModerationlistHolderBindingImpl is one such
 * subclass. Overloads without a component fill in DataBindingUtil's default component before
 * delegating.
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

public abstract class ModerationlistHolderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineModerationlist;

  @NonNull
  public final TextView mailDateText;

  @NonNull
  public final AvatarView mailsendermage;

  @NonNull
  public final ImageView moderationMore;

  @NonNull
  public final ConstraintLayout moderationNormalView;

  @NonNull
  public final TextView moderationsubject;

  @NonNull
  public final TextView sendermailtext;

  /**
   * Keeps each view exactly as passed. The final fields keep the same widgets for the binding's
   * lifetime. mailsendermage is typed as the app's AvatarView rather than a plain ImageView, so
   * callers can use that widget's own methods. _localFieldCount goes to ViewDataBinding; the Impl
   * passes 0.
   */
  protected ModerationlistHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineModerationlist, TextView mailDateText, AvatarView mailsendermage,
      ImageView moderationMore, ConstraintLayout moderationNormalView, TextView moderationsubject,
      TextView sendermailtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineModerationlist = horizontallineModerationlist;
    this.mailDateText = mailDateText;
    this.mailsendermage = mailsendermage;
    this.moderationMore = moderationMore;
    this.moderationNormalView = moderationNormalView;
    this.moderationsubject = moderationsubject;
    this.sendermailtext = sendermailtext;
  }

  @NonNull
  public static ModerationlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent list is passed with attachToRoot false, so the row receives layout params but is
    // attached by the list itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModerationlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for any binding adapters applied to this layout.
    return ViewDataBinding.<ModerationlistHolderBinding>inflateInternal(inflater, R.layout.moderationlist_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ModerationlistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModerationlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ModerationlistHolderBinding>inflateInternal(inflater, R.layout.moderationlist_holder, null, false, component);
  }

  public static ModerationlistHolderBinding bind(@NonNull View view) {
    // Binds a row that is already inflated, such as a recycled holder view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModerationlistHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from moderationlist_holder, since the layout id
    // decides which binding is built.
    return (ModerationlistHolderBinding)bind(component, view, R.layout.moderationlist_holder);
  }
}
