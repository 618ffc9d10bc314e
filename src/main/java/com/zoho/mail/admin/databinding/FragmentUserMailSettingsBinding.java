/*
 * Abstract data-binding class for the fragment_user_mail_settings layout, holding thirty-one
 * non-null view references: sixteen TextViews, seven SwitchCompat toggles, three ImageButtons,
 * three ConstraintLayouts and two plain Views. A subclass finds each view in the inflated tree and
 * passes it to the protected constructor. The constructor stores each one as a final field, so
 * callers read switches and labels directly instead of looking them up by id. Instances come from
 * the inflate overloads, which inflate the layout through the data-binding runtime, or from bind
 * for a view that already exists. The overloads without a component argument add the default
 * component and delegate.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentUserMailSettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView activesyncTxt;

  @NonNull
  public final TextView emailpolicyTxt;

  @NonNull
  public final TextView emailpolicydescTxt;

  @NonNull
  public final TextView homepolicyTxt;

  @NonNull
  public final TextView homepolicydescTxt;

  /**
   * This field and horizontallineMailforward are typed as plain View, so only base View operations
   * are available without a cast.
   */
  @NonNull
  public final View horizontallineMailalias;

  @NonNull
  public final View horizontallineMailforward;

  @NonNull
  public final TextView imapTxt;

  @NonNull
  public final TextView incomingmailTxt;

  @NonNull
  public final TextView mailactionsTxt;

  /**
   * One of three ImageButton fields, together with mailforwadingButton and popaccessSettingbtn.
   */
  @NonNull
  public final ImageButton mailaliasButton;

  /**
   * One of three ConstraintLayout fields, together with mailforwardingLayout and
   * usermailsettingsLayout; the names are used as declared.
   */
  @NonNull
  public final ConstraintLayout mailboxAliasLayout;

  @NonNull
  public final TextView mailboxAliasTxt;

  @NonNull
  public final TextView mailboxAliasdescTxt;

  @NonNull
  public final ImageButton mailforwadingButton;

  @NonNull
  public final ConstraintLayout mailforwardingLayout;

  @NonNull
  public final TextView mailforwardingTxt;

  @NonNull
  public final TextView mailforwardingdescTxt;

  @NonNull
  public final TextView outgoingmailTxt;

  @NonNull
  public final ImageButton popaccessSettingbtn;

  @NonNull
  public final TextView popacessTxt;

  @NonNull
  public final TextView quarantinecheckTxt;

  @NonNull
  public final TextView spamcheckTxt;

  /**
   * First of seven SwitchCompat fields; their AppCompat type lets callers set checked state and
   * listeners without casting.
   */
  @NonNull
  public final SwitchCompat toggleActivesync;

  @NonNull
  public final SwitchCompat toggleImap;

  @NonNull
  public final SwitchCompat toggleIncomingmail;

  @NonNull
  public final SwitchCompat toggleOutgoingmail;

  @NonNull
  public final SwitchCompat togglePopaccess;

  @NonNull
  public final SwitchCompat toggleQuarantinecheck;

  @NonNull
  public final SwitchCompat toggleSpamcheck;

  @NonNull
  public final ConstraintLayout usermailsettingsLayout;

  /**
   * Among these parameters are sixteen TextViews and seven SwitchCompats, so a caller that swaps
   * two neighbours of the same type still compiles but stores the wrong view; the order must match
   * exactly.
   */
  protected FragmentUserMailSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activesyncTxt, TextView emailpolicyTxt,
      TextView emailpolicydescTxt, TextView homepolicyTxt, TextView homepolicydescTxt,
      View horizontallineMailalias, View horizontallineMailforward, TextView imapTxt,
      TextView incomingmailTxt, TextView mailactionsTxt, ImageButton mailaliasButton,
      ConstraintLayout mailboxAliasLayout, TextView mailboxAliasTxt, TextView mailboxAliasdescTxt,
      ImageButton mailforwadingButton, ConstraintLayout mailforwardingLayout,
      TextView mailforwardingTxt, TextView mailforwardingdescTxt, TextView outgoingmailTxt,
      ImageButton popaccessSettingbtn, TextView popacessTxt, TextView quarantinecheckTxt,
      TextView spamcheckTxt, SwitchCompat toggleActivesync, SwitchCompat toggleImap,
      SwitchCompat toggleIncomingmail, SwitchCompat toggleOutgoingmail, SwitchCompat togglePopaccess,
      SwitchCompat toggleQuarantinecheck, SwitchCompat toggleSpamcheck,
      ConstraintLayout usermailsettingsLayout) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.activesyncTxt = activesyncTxt;
    this.emailpolicyTxt = emailpolicyTxt;
    this.emailpolicydescTxt = emailpolicydescTxt;
    this.homepolicyTxt = homepolicyTxt;
    this.homepolicydescTxt = homepolicydescTxt;
    this.horizontallineMailalias = horizontallineMailalias;
    this.horizontallineMailforward = horizontallineMailforward;
    this.imapTxt = imapTxt;
    this.incomingmailTxt = incomingmailTxt;
    this.mailactionsTxt = mailactionsTxt;
    this.mailaliasButton = mailaliasButton;
    this.mailboxAliasLayout = mailboxAliasLayout;
    this.mailboxAliasTxt = mailboxAliasTxt;
    this.mailboxAliasdescTxt = mailboxAliasdescTxt;
    this.mailforwadingButton = mailforwadingButton;
    this.mailforwardingLayout = mailforwardingLayout;
    this.mailforwardingTxt = mailforwardingTxt;
    this.mailforwardingdescTxt = mailforwardingdescTxt;
    this.outgoingmailTxt = outgoingmailTxt;
    this.popaccessSettingbtn = popaccessSettingbtn;
    this.popacessTxt = popacessTxt;
    this.quarantinecheckTxt = quarantinecheckTxt;
    this.spamcheckTxt = spamcheckTxt;
    this.toggleActivesync = toggleActivesync;
    this.toggleImap = toggleImap;
    this.toggleIncomingmail = toggleIncomingmail;
    this.toggleOutgoingmail = toggleOutgoingmail;
    this.togglePopaccess = togglePopaccess;
    this.toggleQuarantinecheck = toggleQuarantinecheck;
    this.toggleSpamcheck = toggleSpamcheck;
    this.usermailsettingsLayout = usermailsettingsLayout;
  }

  @NonNull
  public static FragmentUserMailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_mail_settings under root, attaching only when attachToRoot is true,
    // and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<FragmentUserMailSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_mail_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentUserMailSettingsBinding>inflateInternal(inflater, R.layout.fragment_user_mail_settings, null, false, component);
  }

  public static FragmentUserMailSettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMailSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the runtime builds; the cast assumes the view was
    // inflated from fragment_user_mail_settings.
    return (FragmentUserMailSettingsBinding)bind(component, view, R.layout.fragment_user_mail_settings);
  }
}
