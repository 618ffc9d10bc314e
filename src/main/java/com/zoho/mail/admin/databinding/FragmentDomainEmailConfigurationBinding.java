/*
 * Holds typed references to the four status sections of the fragment_domain_email_configuration
 * layout, MX, SPF, DKIM and DMARC. Each section is made of a container, a header, a description, a
 * not-verified label and a divider line. Instances come only from the inflate and bind factories,
 * which pass the layout id to ViewDataBinding; that builds the concrete subclass, whose
 * constructor supplies all twenty views at once. The fields are final and public, so callers read
 * or change the views directly, and nothing here updates them.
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

public abstract class FragmentDomainEmailConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView dkimdescrtipton;

  @NonNull
  public final TextView dkimheader;

  @NonNull
  public final ConstraintLayout dkimlayout;

  @NonNull
  public final TextView dkimnotverified;

  /**
   * Grouped with dmarclayout and dmarcheader in the DMARC section; code must refer to it by this
   * exact spelling.
   */
  @NonNull
  public final TextView dmacnotverified;

  @NonNull
  public final TextView dmarcdescrtipton;

  @NonNull
  public final TextView dmarcheader;

  @NonNull
  public final ConstraintLayout dmarclayout;

  /**
   * The divider lines are typed only as View, so only generic View methods such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View horizontallineDkimstatus;

  @NonNull
  public final View horizontallineDmarcstatus;

  @NonNull
  public final View horizontallineMxstatus;

  @NonNull
  public final View horizontallineSpfstatus;

  @NonNull
  public final TextView mxdescrtipton;

  @NonNull
  public final TextView mxheader;

  @NonNull
  public final ConstraintLayout mxlayout;

  @NonNull
  public final TextView mxnotverified;

  @NonNull
  public final TextView spfdescrtipton;

  @NonNull
  public final TextView spfheader;

  @NonNull
  public final ConstraintLayout spflayout;

  @NonNull
  public final TextView spfnotverified;

  /**
   * Parameters arrive in alphabetical order of field name, not grouped by section, so a subclass
   * must match each argument to its view by name; swapping two TextView arguments would still
   * compile but point the fields at the wrong views.
   */
  protected FragmentDomainEmailConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dkimdescrtipton, TextView dkimheader,
      ConstraintLayout dkimlayout, TextView dkimnotverified, TextView dmacnotverified,
      TextView dmarcdescrtipton, TextView dmarcheader, ConstraintLayout dmarclayout,
      View horizontallineDkimstatus, View horizontallineDmarcstatus, View horizontallineMxstatus,
      View horizontallineSpfstatus, TextView mxdescrtipton, TextView mxheader,
      ConstraintLayout mxlayout, TextView mxnotverified, TextView spfdescrtipton,
      TextView spfheader, ConstraintLayout spflayout, TextView spfnotverified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkimdescrtipton = dkimdescrtipton;
    this.dkimheader = dkimheader;
    this.dkimlayout = dkimlayout;
    this.dkimnotverified = dkimnotverified;
    this.dmacnotverified = dmacnotverified;
    this.dmarcdescrtipton = dmarcdescrtipton;
    this.dmarcheader = dmarcheader;
    this.dmarclayout = dmarclayout;
    this.horizontallineDkimstatus = horizontallineDkimstatus;
    this.horizontallineDmarcstatus = horizontallineDmarcstatus;
    this.horizontallineMxstatus = horizontallineMxstatus;
    this.horizontallineSpfstatus = horizontallineSpfstatus;
    this.mxdescrtipton = mxdescrtipton;
    this.mxheader = mxheader;
    this.mxlayout = mxlayout;
    this.mxnotverified = mxnotverified;
    this.spfdescrtipton = spfdescrtipton;
    this.spfheader = spfheader;
    this.spflayout = spflayout;
    this.spfnotverified = spfnotverified;
  }

  @NonNull
  public static FragmentDomainEmailConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainEmailConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id so that ViewDataBinding can inflate the layout and construct the
    // matching concrete binding.
    return ViewDataBinding.<FragmentDomainEmailConfigurationBinding>inflateInternal(inflater, R.layout.fragment_domain_email_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDomainEmailConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDomainEmailConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so nothing is attached.
    return ViewDataBinding.<FragmentDomainEmailConfigurationBinding>inflateInternal(inflater, R.layout.fragment_domain_email_configuration, null, false, component);
  }

  public static FragmentDomainEmailConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomainEmailConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_domain_email_configuration layout.
    return (FragmentDomainEmailConfigurationBinding)bind(component, view, R.layout.fragment_domain_email_configuration);
  }
}
