/*
 * Holds typed references to the views of the spam verification layout and offers static factories
 * that inflate it or bind an existing view tree through the data binding library. The views come
 * in groups with spf, spfSoft, dkim, dmarc and dsnbl prefixes, each with a container, header,
 * description, fail text, fail image and border line, plus an app bar with toolbar, back button
 * and title. The constructor only stores what it is given, so a concrete subclass decides which
 * parsed view lands in which field. Each non-deprecated factory passes the default binding
 * component on to its deprecated counterpart, which does the real work.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the concrete
 * subclass that ViewDataBinding resolves for R.layout.fragment_spam_verification.
 */
public abstract class FragmentSpamVerificationBinding extends ViewDataBinding {
  public final TextView dkimDescription;

  public final ImageView dkimFailImg;

  public final TextView dkimFailtext;

  public final TextView dkimHeader;

  public final ConstraintLayout dkimLayout;

  public final View dkimfailBorderline;

  public final TextView dmarcDescription;

  public final ImageView dmarcFailImg;

  public final TextView dmarcFailtext;

  public final TextView dmarcHeader;

  public final ConstraintLayout dmarcLayout;

  public final View dmarcfailBorderline;

  public final TextView dsnblDescription;

  public final ImageView dsnblFailImg;

  public final TextView dsnblFailtext;

  public final TextView dsnblHeader;

  public final ConstraintLayout dsnblLayout;

  public final View dsnblfailBorderline;

  public final View horizontallineSpamverify;

  public final AppBarLayout spamverifyAppbarLayout;

  public final ImageButton spamverifyBackButton;

  public final Toolbar spamverifyToolbar;

  public final TextView spamverifyToolbarTitle;

  public final TextView spfDescription;

  public final ImageView spfFailimg;

  public final TextView spfFailtext;

  public final TextView spfHeader;

  public final ConstraintLayout spfLayout;

  public final View spfSoffailBorderline;

  public final ConstraintLayout spfSoftLayout;

  public final TextView spfSoftfailDescription;

  public final TextView spfSoftfailHeader;

  public final ImageView spfSoftfailImg;

  public final TextView spfSoftfailtext;

  public final View spffailBorderline;

  /**
   * Views arrive in the same alphabetical order as the fields, so a caller must put each view in
   * the slot of its matching name; swapping two parameters of the same type would still compile
   * but wire the wrong view to a field.
   */
  protected FragmentSpamVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dkimDescription, ImageView dkimFailImg, TextView dkimFailtext,
      TextView dkimHeader, ConstraintLayout dkimLayout, View dkimfailBorderline,
      TextView dmarcDescription, ImageView dmarcFailImg, TextView dmarcFailtext,
      TextView dmarcHeader, ConstraintLayout dmarcLayout, View dmarcfailBorderline,
      TextView dsnblDescription, ImageView dsnblFailImg, TextView dsnblFailtext,
      TextView dsnblHeader, ConstraintLayout dsnblLayout, View dsnblfailBorderline,
      View horizontallineSpamverify, AppBarLayout spamverifyAppbarLayout,
      ImageButton spamverifyBackButton, Toolbar spamverifyToolbar, TextView spamverifyToolbarTitle,
      TextView spfDescription, ImageView spfFailimg, TextView spfFailtext, TextView spfHeader,
      ConstraintLayout spfLayout, View spfSoffailBorderline, ConstraintLayout spfSoftLayout,
      TextView spfSoftfailDescription, TextView spfSoftfailHeader, ImageView spfSoftfailImg,
      TextView spfSoftfailtext, View spffailBorderline) {
    // The super call must come first and records the root view and how many observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dkimDescription = dkimDescription;
    this.dkimFailImg = dkimFailImg;
    this.dkimFailtext = dkimFailtext;
    this.dkimHeader = dkimHeader;
    this.dkimLayout = dkimLayout;
    this.dkimfailBorderline = dkimfailBorderline;
    this.dmarcDescription = dmarcDescription;
    this.dmarcFailImg = dmarcFailImg;
    this.dmarcFailtext = dmarcFailtext;
    this.dmarcHeader = dmarcHeader;
    this.dmarcLayout = dmarcLayout;
    this.dmarcfailBorderline = dmarcfailBorderline;
    this.dsnblDescription = dsnblDescription;
    this.dsnblFailImg = dsnblFailImg;
    this.dsnblFailtext = dsnblFailtext;
    this.dsnblHeader = dsnblHeader;
    this.dsnblLayout = dsnblLayout;
    this.dsnblfailBorderline = dsnblfailBorderline;
    this.horizontallineSpamverify = horizontallineSpamverify;
    this.spamverifyAppbarLayout = spamverifyAppbarLayout;
    this.spamverifyBackButton = spamverifyBackButton;
    this.spamverifyToolbar = spamverifyToolbar;
    this.spamverifyToolbarTitle = spamverifyToolbarTitle;
    this.spfDescription = spfDescription;
    this.spfFailimg = spfFailimg;
    this.spfFailtext = spfFailtext;
    this.spfHeader = spfHeader;
    this.spfLayout = spfLayout;
    this.spfSoffailBorderline = spfSoffailBorderline;
    this.spfSoftLayout = spfSoftLayout;
    this.spfSoftfailDescription = spfSoftfailDescription;
    this.spfSoftfailHeader = spfSoftfailHeader;
    this.spfSoftfailImg = spfSoftfailImg;
    this.spfSoftfailtext = spfSoftfailtext;
    this.spffailBorderline = spffailBorderline;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root, so root must then be non-null.
   */
  public static FragmentSpamVerificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpamVerificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_spam_verification and returns the binding for it,
    // typed here through the generic argument.
    return ViewDataBinding.<FragmentSpamVerificationBinding>inflateInternal(inflater, R.layout.fragment_spam_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the layout's root are
   * not resolved against any parent until the caller adds the view somewhere.
   */
  public static FragmentSpamVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpamVerificationBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null and false so that the returned root stands alone and is detached.
    return ViewDataBinding.<FragmentSpamVerificationBinding>inflateInternal(inflater, R.layout.fragment_spam_verification, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout, using the default binding component.
   */
  public static FragmentSpamVerificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpamVerificationBinding bind(View view, Object component) {
    // The cast holds because ViewDataBinding.bind picks the binding class from the layout id that
    // is passed with the view.
    return (FragmentSpamVerificationBinding)bind(component, view, R.layout.fragment_spam_verification);
  }
}
