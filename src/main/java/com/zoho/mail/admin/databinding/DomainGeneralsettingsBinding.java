/*
 * Holds typed references to the views of the domain general-settings layout and builds them from
 * an inflated or existing view tree. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id, stops at the first one it cannot find and throws
 * with that id's resource name, and otherwise passes all the views to the private constructor. The
 * constructor only stores the references, so every field is final and set once, and getRoot
 * returns the root ConstraintLayout that the tree was bound from.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

/**
 * Instances come only from bind because the constructor is private, and they hold no state beyond
 * the view references.
 */
public final class DomainGeneralsettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the created-date, ownership and mail-hosting fields below, the alias-domain fields come
   * as a hint TextView, a value TextView and a ConstraintLayout with a matching name, and each is
   * looked up separately in bind.
   */
  @NonNull
  public final TextView aliasDomainHint;

  @NonNull
  public final ConstraintLayout aliasDomainLayout;

  @NonNull
  public final TextView aliasDomainValue;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView createdDateHint;

  @NonNull
  public final ConstraintLayout createdDateLayout;

  /**
   * Field names follow the layout ids, so doimain_name_layout becomes doimainNameLayout; renaming
   * an id in the layout means changing its R.id constant, local and field here together.
   */
  @NonNull
  public final ConstraintLayout doimainNameLayout;

  @NonNull
  public final TextView domainName;

  @NonNull
  public final TextView domainNameHint;

  @NonNull
  public final TextView domainOwnership;

  @NonNull
  public final TextView domainOwnershipHint;

  @NonNull
  public final ConstraintLayout domainOwnershipLayout;

  /**
   * generalInfoTxt has no matching hint, layout or divider field, but bind still requires it.
   */
  @NonNull
  public final TextView generalInfoTxt;

  /**
   * Divider fields are typed as plain View, so a view of any class at those ids satisfies bind,
   * and only View methods are available on them without a cast.
   */
  @NonNull
  public final View horizontallineAliasDomainValue;

  @NonNull
  public final View horizontallineCreatedDate;

  @NonNull
  public final View horizontallineDomainName;

  @NonNull
  public final View horizontallineDomainOwnership;

  @NonNull
  public final View horizontallineMailHosting;

  @NonNull
  public final View horizontallinePrimaryDomainStatus;

  @NonNull
  public final View horizontallineRegisterdByZohostatus;

  @NonNull
  public final View horizontallineUniqueCodeValue;

  @NonNull
  public final View horizontallineVerifyByValue;

  @NonNull
  public final View horizontallineVerifyDateValue;

  @NonNull
  public final TextView mailHosting;

  @NonNull
  public final TextView mailHostingHint;

  @NonNull
  public final ConstraintLayout mailHostingLayout;

  @NonNull
  public final TextView mailhostingStatustext;

  @NonNull
  public final TextView primaryDomainHint;

  @NonNull
  public final ConstraintLayout primaryDomainLayout;

  @NonNull
  public final TextView primaryDomainStatus;

  @NonNull
  public final TextView registerdByZohohint;

  @NonNull
  public final ConstraintLayout registerdByZoholaout;

  @NonNull
  public final TextView registerdByZohostatus;

  /**
   * This is the only SwitchCompat field; if the view at that id is another class, bind fails with
   * a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchCompat togglePrimaryDomain;

  @NonNull
  public final TextView uniqueCodeHint;

  @NonNull
  public final ConstraintLayout uniqueCodeLayout;

  @NonNull
  public final TextView uniqueCodeValue;

  /**
   * The ids mix verified_ and verify_ prefixes, for example verified_by_layout with
   * verify_by_hint, so match each one exactly when editing the layout.
   */
  @NonNull
  public final ConstraintLayout verifiedByLayout;

  @NonNull
  public final TextView verifiedByValue;

  @NonNull
  public final ConstraintLayout verifiedDateLayout;

  @NonNull
  public final TextView verifyByHint;

  @NonNull
  public final TextView verifyDateHint;

  @NonNull
  public final TextView verifyDateValue;

  private DomainGeneralsettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasDomainHint, @NonNull ConstraintLayout aliasDomainLayout,
      @NonNull TextView aliasDomainValue, @NonNull TextView createdDate,
      @NonNull TextView createdDateHint, @NonNull ConstraintLayout createdDateLayout,
      @NonNull ConstraintLayout doimainNameLayout, @NonNull TextView domainName,
      @NonNull TextView domainNameHint, @NonNull TextView domainOwnership,
      @NonNull TextView domainOwnershipHint, @NonNull ConstraintLayout domainOwnershipLayout,
      @NonNull TextView generalInfoTxt, @NonNull View horizontallineAliasDomainValue,
      @NonNull View horizontallineCreatedDate, @NonNull View horizontallineDomainName,
      @NonNull View horizontallineDomainOwnership, @NonNull View horizontallineMailHosting,
      @NonNull View horizontallinePrimaryDomainStatus,
      @NonNull View horizontallineRegisterdByZohostatus,
      @NonNull View horizontallineUniqueCodeValue, @NonNull View horizontallineVerifyByValue,
      @NonNull View horizontallineVerifyDateValue, @NonNull TextView mailHosting,
      @NonNull TextView mailHostingHint, @NonNull ConstraintLayout mailHostingLayout,
      @NonNull TextView mailhostingStatustext, @NonNull TextView primaryDomainHint,
      @NonNull ConstraintLayout primaryDomainLayout, @NonNull TextView primaryDomainStatus,
      @NonNull TextView registerdByZohohint, @NonNull ConstraintLayout registerdByZoholaout,
      @NonNull TextView registerdByZohostatus, @NonNull SwitchCompat togglePrimaryDomain,
      @NonNull TextView uniqueCodeHint, @NonNull ConstraintLayout uniqueCodeLayout,
      @NonNull TextView uniqueCodeValue, @NonNull ConstraintLayout verifiedByLayout,
      @NonNull TextView verifiedByValue, @NonNull ConstraintLayout verifiedDateLayout,
      @NonNull TextView verifyByHint, @NonNull TextView verifyDateHint,
      @NonNull TextView verifyDateValue) {
    this.rootView = rootView;
    this.aliasDomainHint = aliasDomainHint;
    this.aliasDomainLayout = aliasDomainLayout;
    this.aliasDomainValue = aliasDomainValue;
    this.createdDate = createdDate;
    this.createdDateHint = createdDateHint;
    this.createdDateLayout = createdDateLayout;
    this.doimainNameLayout = doimainNameLayout;
    this.domainName = domainName;
    this.domainNameHint = domainNameHint;
    this.domainOwnership = domainOwnership;
    this.domainOwnershipHint = domainOwnershipHint;
    this.domainOwnershipLayout = domainOwnershipLayout;
    this.generalInfoTxt = generalInfoTxt;
    this.horizontallineAliasDomainValue = horizontallineAliasDomainValue;
    this.horizontallineCreatedDate = horizontallineCreatedDate;
    this.horizontallineDomainName = horizontallineDomainName;
    this.horizontallineDomainOwnership = horizontallineDomainOwnership;
    this.horizontallineMailHosting = horizontallineMailHosting;
    this.horizontallinePrimaryDomainStatus = horizontallinePrimaryDomainStatus;
    this.horizontallineRegisterdByZohostatus = horizontallineRegisterdByZohostatus;
    this.horizontallineUniqueCodeValue = horizontallineUniqueCodeValue;
    this.horizontallineVerifyByValue = horizontallineVerifyByValue;
    this.horizontallineVerifyDateValue = horizontallineVerifyDateValue;
    this.mailHosting = mailHosting;
    this.mailHostingHint = mailHostingHint;
    this.mailHostingLayout = mailHostingLayout;
    this.mailhostingStatustext = mailhostingStatustext;
    this.primaryDomainHint = primaryDomainHint;
    this.primaryDomainLayout = primaryDomainLayout;
    this.primaryDomainStatus = primaryDomainStatus;
    this.registerdByZohohint = registerdByZohohint;
    this.registerdByZoholaout = registerdByZoholaout;
    this.registerdByZohostatus = registerdByZohostatus;
    this.togglePrimaryDomain = togglePrimaryDomain;
    this.uniqueCodeHint = uniqueCodeHint;
    this.uniqueCodeLayout = uniqueCodeLayout;
    this.uniqueCodeValue = uniqueCodeValue;
    this.verifiedByLayout = verifiedByLayout;
    this.verifiedByValue = verifiedByValue;
    this.verifiedDateLayout = verifiedDateLayout;
    this.verifyByHint = verifyByHint;
    this.verifyDateHint = verifyDateHint;
    this.verifyDateValue = verifyDateValue;
  }

  /**
   * Returns the same view object that bind received, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static DomainGeneralsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainGeneralsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, but passing parent still lets it build the
    // root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.domain_generalsettings, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view that is missing from the inflated layout shows up here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids, not only one produced by inflate.
   */
  @NonNull
  public static DomainGeneralsettingsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with a
    // single break, which skips the constructor call.
    missingId: {
      id = R.id.alias_domain_hint;
      // findChildViewById looks under rootView for the id, and the result is cast to the declared
      // local type; null means the id is absent from that tree.
      TextView aliasDomainHint = ViewBindings.findChildViewById(rootView, id);
      if (aliasDomainHint == null) {
        break missingId;
      }

      id = R.id.alias_domain_layout;
      ConstraintLayout aliasDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliasDomainLayout == null) {
        break missingId;
      }

      id = R.id.alias_domain_value;
      TextView aliasDomainValue = ViewBindings.findChildViewById(rootView, id);
      // If alias_domain_value were absent, the hint and layout checks would pass, id would be set
      // to R.id.alias_domain_value, this lookup would return null, and the break would leave id at
      // that value, so the error names alias_domain_value.
      if (aliasDomainValue == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.created_date_hint;
      TextView createdDateHint = ViewBindings.findChildViewById(rootView, id);
      if (createdDateHint == null) {
        break missingId;
      }

      id = R.id.created_date_layout;
      ConstraintLayout createdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLayout == null) {
        break missingId;
      }

      id = R.id.doimain_name_layout;
      ConstraintLayout doimainNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (doimainNameLayout == null) {
        break missingId;
      }

      id = R.id.domain_name;
      TextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domain_name_hint;
      TextView domainNameHint = ViewBindings.findChildViewById(rootView, id);
      if (domainNameHint == null) {
        break missingId;
      }

      id = R.id.domain_ownership;
      TextView domainOwnership = ViewBindings.findChildViewById(rootView, id);
      if (domainOwnership == null) {
        break missingId;
      }

      id = R.id.domain_ownership_hint;
      TextView domainOwnershipHint = ViewBindings.findChildViewById(rootView, id);
      if (domainOwnershipHint == null) {
        break missingId;
      }

      id = R.id.domain_ownership_layout;
      ConstraintLayout domainOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.general_info_txt;
      TextView generalInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoTxt == null) {
        break missingId;
      }

      // Divider lookups are checked like every other view, so removing a divider from the layout
      // also makes bind throw.
      id = R.id.horizontalline_alias_domain_value;
      View horizontallineAliasDomainValue = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineAliasDomainValue == null) {
        break missingId;
      }

      id = R.id.horizontalline_created_date;
      View horizontallineCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineCreatedDate == null) {
        break missingId;
      }

      id = R.id.horizontalline_domain_name;
      View horizontallineDomainName = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineDomainName == null) {
        break missingId;
      }

      id = R.id.horizontalline_domain_ownership;
      View horizontallineDomainOwnership = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineDomainOwnership == null) {
        break missingId;
      }

      id = R.id.horizontalline_mail_hosting;
      View horizontallineMailHosting = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineMailHosting == null) {
        break missingId;
      }

      id = R.id.horizontalline_primary_domain_status;
      View horizontallinePrimaryDomainStatus = ViewBindings.findChildViewById(rootView, id);
      if (horizontallinePrimaryDomainStatus == null) {
        break missingId;
      }

      id = R.id.horizontalline_registerd_by_zohostatus;
      View horizontallineRegisterdByZohostatus = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineRegisterdByZohostatus == null) {
        break missingId;
      }

      id = R.id.horizontalline_unique_code_value;
      View horizontallineUniqueCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineUniqueCodeValue == null) {
        break missingId;
      }

      id = R.id.horizontalline_verify_by_value;
      View horizontallineVerifyByValue = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineVerifyByValue == null) {
        break missingId;
      }

      id = R.id.horizontalline_verify_date_value;
      View horizontallineVerifyDateValue = ViewBindings.findChildViewById(rootView, id);
      if (horizontallineVerifyDateValue == null) {
        break missingId;
      }

      id = R.id.mail_hosting;
      TextView mailHosting = ViewBindings.findChildViewById(rootView, id);
      if (mailHosting == null) {
        break missingId;
      }

      id = R.id.mail_hosting_hint;
      TextView mailHostingHint = ViewBindings.findChildViewById(rootView, id);
      if (mailHostingHint == null) {
        break missingId;
      }

      id = R.id.mail_hosting_layout;
      ConstraintLayout mailHostingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailHostingLayout == null) {
        break missingId;
      }

      // mailhosting_statustext is looked up separately from mail_hosting, so both ids must be
      // present.
      id = R.id.mailhosting_statustext;
      TextView mailhostingStatustext = ViewBindings.findChildViewById(rootView, id);
      if (mailhostingStatustext == null) {
        break missingId;
      }

      id = R.id.primary_domain_hint;
      TextView primaryDomainHint = ViewBindings.findChildViewById(rootView, id);
      if (primaryDomainHint == null) {
        break missingId;
      }

      id = R.id.primary_domain_layout;
      ConstraintLayout primaryDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryDomainLayout == null) {
        break missingId;
      }

      id = R.id.primary_domain_status;
      TextView primaryDomainStatus = ViewBindings.findChildViewById(rootView, id);
      if (primaryDomainStatus == null) {
        break missingId;
      }

      id = R.id.registerd_by_zohohint;
      TextView registerdByZohohint = ViewBindings.findChildViewById(rootView, id);
      if (registerdByZohohint == null) {
        break missingId;
      }

      id = R.id.registerd_by_zoholaout;
      ConstraintLayout registerdByZoholaout = ViewBindings.findChildViewById(rootView, id);
      if (registerdByZoholaout == null) {
        break missingId;
      }

      id = R.id.registerd_by_zohostatus;
      TextView registerdByZohostatus = ViewBindings.findChildViewById(rootView, id);
      if (registerdByZohostatus == null) {
        break missingId;
      }

      // The result is assigned to a SwitchCompat local, so a view of another class at this id
      // throws here rather than reaching the null check.
      id = R.id.toggle_primary_domain;
      SwitchCompat togglePrimaryDomain = ViewBindings.findChildViewById(rootView, id);
      if (togglePrimaryDomain == null) {
        break missingId;
      }

      id = R.id.unique_code_hint;
      TextView uniqueCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeHint == null) {
        break missingId;
      }

      id = R.id.unique_code_layout;
      ConstraintLayout uniqueCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeLayout == null) {
        break missingId;
      }

      id = R.id.unique_code_value;
      TextView uniqueCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeValue == null) {
        break missingId;
      }

      id = R.id.verified_by_layout;
      ConstraintLayout verifiedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByLayout == null) {
        break missingId;
      }

      id = R.id.verified_by_value;
      TextView verifiedByValue = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByValue == null) {
        break missingId;
      }

      id = R.id.verified_date_layout;
      ConstraintLayout verifiedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedDateLayout == null) {
        break missingId;
      }

      id = R.id.verify_by_hint;
      TextView verifyByHint = ViewBindings.findChildViewById(rootView, id);
      if (verifyByHint == null) {
        break missingId;
      }

      id = R.id.verify_date_hint;
      TextView verifyDateHint = ViewBindings.findChildViewById(rootView, id);
      if (verifyDateHint == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all 43 child views were found.
      id = R.id.verify_date_value;
      TextView verifyDateValue = ViewBindings.findChildViewById(rootView, id);
      if (verifyDateValue == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so a different root class throws
      // ClassCastException here even when every child was found.
      return new DomainGeneralsettingsBinding((ConstraintLayout) rootView, aliasDomainHint,
          aliasDomainLayout, aliasDomainValue, createdDate, createdDateHint, createdDateLayout,
          doimainNameLayout, domainName, domainNameHint, domainOwnership, domainOwnershipHint,
          domainOwnershipLayout, generalInfoTxt, horizontallineAliasDomainValue,
          horizontallineCreatedDate, horizontallineDomainName, horizontallineDomainOwnership,
          horizontallineMailHosting, horizontallinePrimaryDomainStatus,
          horizontallineRegisterdByZohostatus, horizontallineUniqueCodeValue,
          horizontallineVerifyByValue, horizontallineVerifyDateValue, mailHosting, mailHostingHint,
          mailHostingLayout, mailhostingStatustext, primaryDomainHint, primaryDomainLayout,
          primaryDomainStatus, registerdByZohohint, registerdByZoholaout, registerdByZohostatus,
          togglePrimaryDomain, uniqueCodeHint, uniqueCodeLayout, uniqueCodeValue, verifiedByLayout,
          verifiedByValue, verifiedDateLayout, verifyByHint, verifyDateHint, verifyDateValue);
    }
    // getResourceName turns the numeric id back into a name of the form
    // package:id/verify_date_value, so the message shows which view the layout lacks; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, so callers of bind and inflate
    // get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
