/*
 * Holds typed references to the views of the fragment_quarantine_mail_content layout, the detail
 * screen for one quarantined message: sender and message details, a WebView, accept and reject
 * buttons, and a toolbar. One field is not a view but a nested LoaderBinding for an included
 * loader layout. Callers obtain an instance by inflating through the static inflate methods or by
 * wrapping an existing view with bind. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the constructor.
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

public abstract class FragmentQuarantineMailContentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView mailsendermage;

  @NonNull
  public final AppCompatButton quarantineContentAcceptbutton;

  /**
   * This is a nested binding rather than a view; reach the loader's own views through it.
   */
  @NonNull
  public final LoaderBinding quarantineContentLoader;

  @NonNull
  public final AppCompatButton quarantineContentRejectbutton;

  @NonNull
  public final TextView quarantineContentToolbarTitle;

  @NonNull
  public final TextView quarantineDateText;

  @NonNull
  public final ConstraintLayout quarantineDetails;

  @NonNull
  public final TextView quarantineReason;

  @NonNull
  public final TextView quarantineToaddress;

  @NonNull
  public final ImageButton quarantinecontentBackButton;

  @NonNull
  public final ConstraintLayout quarantinecontentBottomlayout;

  @NonNull
  public final Toolbar quarantinecontentToolbar;

  @NonNull
  public final AppBarLayout quarantinecontentappbarLayout;

  @NonNull
  public final WebView quarantinewebview;

  @NonNull
  public final TextView sendermailtext;

  @NonNull
  public final TextView subjectTitleTxt;

  @NonNull
  public final TextView subjectTxt;

  /**
   * This name differs from verticalline only in letter case, and each maps to its own view id, so
   * check which one a change targets.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalline;

  /**
   * Nineteen values follow the three base arguments, and their order must match the call in the
   * subclass. Several share a type: seven TextViews, two AppCompatButtons, two ConstraintLayouts
   * and two plain Views. A swap among them would still compile but bind the wrong widget.
   */
  protected FragmentQuarantineMailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView mailsendermage, AppCompatButton quarantineContentAcceptbutton,
      LoaderBinding quarantineContentLoader, AppCompatButton quarantineContentRejectbutton,
      TextView quarantineContentToolbarTitle, TextView quarantineDateText,
      ConstraintLayout quarantineDetails, TextView quarantineReason, TextView quarantineToaddress,
      ImageButton quarantinecontentBackButton, ConstraintLayout quarantinecontentBottomlayout,
      Toolbar quarantinecontentToolbar, AppBarLayout quarantinecontentappbarLayout,
      WebView quarantinewebview, TextView sendermailtext, TextView subjectTitleTxt,
      TextView subjectTxt, View verticalLine, View verticalline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailsendermage = mailsendermage;
    this.quarantineContentAcceptbutton = quarantineContentAcceptbutton;
    this.quarantineContentLoader = quarantineContentLoader;
    this.quarantineContentRejectbutton = quarantineContentRejectbutton;
    this.quarantineContentToolbarTitle = quarantineContentToolbarTitle;
    this.quarantineDateText = quarantineDateText;
    this.quarantineDetails = quarantineDetails;
    this.quarantineReason = quarantineReason;
    this.quarantineToaddress = quarantineToaddress;
    this.quarantinecontentBackButton = quarantinecontentBackButton;
    this.quarantinecontentBottomlayout = quarantinecontentBottomlayout;
    this.quarantinecontentToolbar = quarantinecontentToolbar;
    this.quarantinecontentappbarLayout = quarantinecontentappbarLayout;
    this.quarantinewebview = quarantinewebview;
    this.sendermailtext = sendermailtext;
    this.subjectTitleTxt = subjectTitleTxt;
    this.subjectTxt = subjectTxt;
    this.verticalLine = verticalLine;
    this.verticalline = verticalline;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only lends layout
   * parameters; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentQuarantineMailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in its no-parent twin, and both call
   * inflateInternal with R.layout.fragment_quarantine_mail_content.
   */
  @Deprecated
  @NonNull
  public static FragmentQuarantineMailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarantineMailContentBinding>inflateInternal(inflater, R.layout.fragment_quarantine_mail_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no layout parameters.
   */
  @NonNull
  public static FragmentQuarantineMailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuarantineMailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarantineMailContentBinding>inflateInternal(inflater, R.layout.fragment_quarantine_mail_content, null, false, component);
  }

  public static FragmentQuarantineMailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which layout the view must come from, and the result is cast
   * to this class.
   */
  @Deprecated
  public static FragmentQuarantineMailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuarantineMailContentBinding)bind(component, view, R.layout.fragment_quarantine_mail_content);
  }
}
