/*
 * Holds typed references to the seventeen views of the mail moderation content layout. It also
 * offers static factories that inflate that layout or bind a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload passes
 * R.layout.fragment_mail_moderation_content to ViewDataBinding and returns the result as this
 * type. The constructor fills every field once, and the fields are final, so each reference stays
 * fixed for the life of the binding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;
import com.zoho.mail.admin.views.widgets.AvatarView;

public abstract class FragmentMailModerationContentBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineMailmoderationtoolbar;

  @NonNull
  public final AvatarView mailsendermage;

  @NonNull
  public final AppCompatButton modcontentAcceptbutton;

  @NonNull
  public final ConstraintLayout modcontentBottomlayout;

  @NonNull
  public final AppCompatButton modcontentRejectbutton;

  @NonNull
  public final TextView modcontentToolbarTitle;

  @NonNull
  public final TextView moderationDateText;

  @NonNull
  public final ConstraintLayout moderationDetails;

  @NonNull
  public final TextView moderationMailsize;

  @NonNull
  public final ImageButton moderationcontentBackButton;

  @NonNull
  public final AppBarLayout moderationcontentappbarLayout;

  @NonNull
  public final WebView moderationwebview;

  @NonNull
  public final Toolbar moderatoncontentToolbar;

  @NonNull
  public final TextView sendermailtext;

  @NonNull
  public final TextView subjectTitleTxt;

  @NonNull
  public final TextView subjectTxt;

  @NonNull
  public final View verticalLine;

  /**
   * The view parameters are positional and several share a type, such as the five TextViews and
   * two ConstraintLayouts. A caller that passes them in another order stores each view under the
   * wrong field without any error.
   */
  protected FragmentMailModerationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontallineMailmoderationtoolbar, AvatarView mailsendermage,
      AppCompatButton modcontentAcceptbutton, ConstraintLayout modcontentBottomlayout,
      AppCompatButton modcontentRejectbutton, TextView modcontentToolbarTitle,
      TextView moderationDateText, ConstraintLayout moderationDetails, TextView moderationMailsize,
      ImageButton moderationcontentBackButton, AppBarLayout moderationcontentappbarLayout,
      WebView moderationwebview, Toolbar moderatoncontentToolbar, TextView sendermailtext,
      TextView subjectTitleTxt, TextView subjectTxt, View verticalLine) {
    // Hands the observed-field count to ViewDataBinding. FragmentMailModerationContentBindingImpl
    // in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineMailmoderationtoolbar = horizontallineMailmoderationtoolbar;
    this.mailsendermage = mailsendermage;
    this.modcontentAcceptbutton = modcontentAcceptbutton;
    this.modcontentBottomlayout = modcontentBottomlayout;
    this.modcontentRejectbutton = modcontentRejectbutton;
    this.modcontentToolbarTitle = modcontentToolbarTitle;
    this.moderationDateText = moderationDateText;
    this.moderationDetails = moderationDetails;
    this.moderationMailsize = moderationMailsize;
    this.moderationcontentBackButton = moderationcontentBackButton;
    this.moderationcontentappbarLayout = moderationcontentappbarLayout;
    this.moderationwebview = moderationwebview;
    this.moderatoncontentToolbar = moderatoncontentToolbar;
    this.sendermailtext = sendermailtext;
    this.subjectTitleTxt = subjectTitleTxt;
    this.subjectTxt = subjectTxt;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static FragmentMailModerationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so each new binding picks up whatever component
    // DataBindingUtil holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailModerationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, the root
    // view's layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<FragmentMailModerationContentBinding>inflateInternal(inflater, R.layout.fragment_mail_moderation_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailModerationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailModerationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root keeps no layout params from a container
    // until something adds it.
    return ViewDataBinding.<FragmentMailModerationContentBinding>inflateInternal(inflater, R.layout.fragment_mail_moderation_content, null, false, component);
  }

  public static FragmentMailModerationContentBinding bind(@NonNull View view) {
    // The view must come from fragment_mail_moderation_content. The deprecated overload casts
    // whatever ViewDataBinding.bind returns for that layout id to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailModerationContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding check the view against this layout before the
    // result is cast.
    return (FragmentMailModerationContentBinding)bind(component, view, R.layout.fragment_mail_moderation_content);
  }
}
