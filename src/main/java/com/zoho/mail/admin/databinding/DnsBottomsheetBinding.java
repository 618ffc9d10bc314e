/*
 * Holds typed references to the views of the dns_bottomsheet layout, whose root is a
 * CoordinatorLayout, for a sheet that lists host, MX address and priority, SPF and DKIM name and
 * value rows, plus how-to-verify text. Both inflate overloads end in bind, which finds each child
 * view by id and passes them to the private constructor, so a caller only ever gets an instance
 * with every field filled. If any id is not found, bind stops at that id and throws a
 * NullPointerException that names it. The class keeps no other state, and after construction the
 * fields are read-only references.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class DnsBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is non-null once bind has returned, because bind throws before
   * construction if any of them is missing.
   */
  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout addres2layout;

  @NonNull
  public final ConstraintLayout addresslayout;

  @NonNull
  public final TextView addresstxt;

  /**
   * Holds the inner container whose id is bottom_sheet, which is a different view from the
   * CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout dkimlayout;

  @NonNull
  public final TextView dkimtxtname;

  @NonNull
  public final TextView dkimtxtnamehint;

  @NonNull
  public final ConstraintLayout dkimtxtnamelayout;

  @NonNull
  public final TextView dkimtxtvalue;

  @NonNull
  public final TextView dkimtxtvaluehint;

  @NonNull
  public final ConstraintLayout dkimvaluelayout;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final ConstraintLayout hostlayout;

  @NonNull
  public final TextView hostnameTxt;

  @NonNull
  public final TextView hostnameValue;

  @NonNull
  public final TextView howtoverifyhint;

  @NonNull
  public final TextView howtoverifytxt;

  /**
   * The two MX address fields and the two MX priority fields are looked up separately by id;
   * nothing here ties an address to its priority.
   */
  @NonNull
  public final TextView mxaddress1;

  @NonNull
  public final TextView mxaddress2;

  @NonNull
  public final ConstraintLayout mxlayout;

  @NonNull
  public final TextView mxpriorityvalue1;

  @NonNull
  public final TextView mxpriorityvalue2;

  @NonNull
  public final ConstraintLayout prioritylayout;

  @NonNull
  public final TextView prioritytxt;

  /**
   * The SPF name, value and hint fields mirror the DKIM ones above, each with its own id lookup in
   * bind.
   */
  @NonNull
  public final ConstraintLayout spflayout;

  @NonNull
  public final TextView spftxtname;

  @NonNull
  public final TextView spftxtnamehint;

  @NonNull
  public final ConstraintLayout spftxtnamelayout;

  @NonNull
  public final TextView spftxtvalue;

  @NonNull
  public final TextView spftxtvaluehint;

  @NonNull
  public final ConstraintLayout spfvaluelayout;

  /**
   * Private, so bind is the only way in and must supply every view; it copies references and does
   * no checks.
   */
  private DnsBottomsheetBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addDomainTxt,
      @NonNull ConstraintLayout addres2layout, @NonNull ConstraintLayout addresslayout,
      @NonNull TextView addresstxt, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout dkimlayout, @NonNull TextView dkimtxtname,
      @NonNull TextView dkimtxtnamehint, @NonNull ConstraintLayout dkimtxtnamelayout,
      @NonNull TextView dkimtxtvalue, @NonNull TextView dkimtxtvaluehint,
      @NonNull ConstraintLayout dkimvaluelayout, @NonNull ConstraintLayout headerlayout,
      @NonNull ConstraintLayout hostlayout, @NonNull TextView hostnameTxt,
      @NonNull TextView hostnameValue, @NonNull TextView howtoverifyhint,
      @NonNull TextView howtoverifytxt, @NonNull TextView mxaddress1, @NonNull TextView mxaddress2,
      @NonNull ConstraintLayout mxlayout, @NonNull TextView mxpriorityvalue1,
      @NonNull TextView mxpriorityvalue2, @NonNull ConstraintLayout prioritylayout,
      @NonNull TextView prioritytxt, @NonNull ConstraintLayout spflayout,
      @NonNull TextView spftxtname, @NonNull TextView spftxtnamehint,
      @NonNull ConstraintLayout spftxtnamelayout, @NonNull TextView spftxtvalue,
      @NonNull TextView spftxtvaluehint, @NonNull ConstraintLayout spfvaluelayout) {
    this.rootView = rootView;
    this.addDomainTxt = addDomainTxt;
    this.addres2layout = addres2layout;
    this.addresslayout = addresslayout;
    this.addresstxt = addresstxt;
    this.bottomSheet = bottomSheet;
    this.dkimlayout = dkimlayout;
    this.dkimtxtname = dkimtxtname;
    this.dkimtxtnamehint = dkimtxtnamehint;
    this.dkimtxtnamelayout = dkimtxtnamelayout;
    this.dkimtxtvalue = dkimtxtvalue;
    this.dkimtxtvaluehint = dkimtxtvaluehint;
    this.dkimvaluelayout = dkimvaluelayout;
    this.headerlayout = headerlayout;
    this.hostlayout = hostlayout;
    this.hostnameTxt = hostnameTxt;
    this.hostnameValue = hostnameValue;
    this.howtoverifyhint = howtoverifyhint;
    this.howtoverifytxt = howtoverifytxt;
    this.mxaddress1 = mxaddress1;
    this.mxaddress2 = mxaddress2;
    this.mxlayout = mxlayout;
    this.mxpriorityvalue1 = mxpriorityvalue1;
    this.mxpriorityvalue2 = mxpriorityvalue2;
    this.prioritylayout = prioritylayout;
    this.prioritytxt = prioritytxt;
    this.spflayout = spflayout;
    this.spftxtname = spftxtname;
    this.spftxtnamehint = spftxtnamehint;
    this.spftxtnamelayout = spftxtnamelayout;
    this.spftxtvalue = spftxtvalue;
    this.spftxtvaluehint = spftxtvaluehint;
    this.spfvaluelayout = spfvaluelayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, not the inner bottom_sheet container.
    return rootView;
  }

  @NonNull
  public static DnsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root stays the layout's own root view;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dns_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same id checks as an existing view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DnsBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the first id that was not
    // found.
    int id;
    // Any missing view leaves this labeled block early and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.add_domain_txt;
      // findChildViewById searches the views under rootView, and a null result means the layout
      // lacks this id.
      TextView addDomainTxt = ViewBindings.findChildViewById(rootView, id);
      if (addDomainTxt == null) {
        // Lookups run in a fixed order, so when several views are missing only the first one in
        // this order is reported; for example, if mxaddress1 and spftxtname are both absent, the
        // message names mxaddress1.
        break missingId;
      }

      id = R.id.addres2layout;
      ConstraintLayout addres2layout = ViewBindings.findChildViewById(rootView, id);
      if (addres2layout == null) {
        break missingId;
      }

      id = R.id.addresslayout;
      ConstraintLayout addresslayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslayout == null) {
        break missingId;
      }

      id = R.id.addresstxt;
      TextView addresstxt = ViewBindings.findChildViewById(rootView, id);
      if (addresstxt == null) {
        break missingId;
      }

      // Looks up the inner bottom_sheet container among the children; the root itself is never
      // tested here.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.dkimlayout;
      ConstraintLayout dkimlayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimlayout == null) {
        break missingId;
      }

      id = R.id.dkimtxtname;
      TextView dkimtxtname = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtname == null) {
        break missingId;
      }

      id = R.id.dkimtxtnamehint;
      TextView dkimtxtnamehint = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtnamehint == null) {
        break missingId;
      }

      id = R.id.dkimtxtnamelayout;
      ConstraintLayout dkimtxtnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtnamelayout == null) {
        break missingId;
      }

      id = R.id.dkimtxtvalue;
      TextView dkimtxtvalue = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtvalue == null) {
        break missingId;
      }

      id = R.id.dkimtxtvaluehint;
      TextView dkimtxtvaluehint = ViewBindings.findChildViewById(rootView, id);
      if (dkimtxtvaluehint == null) {
        break missingId;
      }

      id = R.id.dkimvaluelayout;
      ConstraintLayout dkimvaluelayout = ViewBindings.findChildViewById(rootView, id);
      if (dkimvaluelayout == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.hostlayout;
      ConstraintLayout hostlayout = ViewBindings.findChildViewById(rootView, id);
      if (hostlayout == null) {
        break missingId;
      }

      id = R.id.hostname_txt;
      TextView hostnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hostnameTxt == null) {
        break missingId;
      }

      id = R.id.hostname_value;
      TextView hostnameValue = ViewBindings.findChildViewById(rootView, id);
      if (hostnameValue == null) {
        break missingId;
      }

      id = R.id.howtoverifyhint;
      TextView howtoverifyhint = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifyhint == null) {
        break missingId;
      }

      id = R.id.howtoverifytxt;
      TextView howtoverifytxt = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifytxt == null) {
        break missingId;
      }

      // The MX lookups come after the host and how-to-verify ones, so a missing host view is
      // reported before any MX view.
      id = R.id.mxaddress1;
      TextView mxaddress1 = ViewBindings.findChildViewById(rootView, id);
      if (mxaddress1 == null) {
        break missingId;
      }

      id = R.id.mxaddress2;
      TextView mxaddress2 = ViewBindings.findChildViewById(rootView, id);
      if (mxaddress2 == null) {
        break missingId;
      }

      id = R.id.mxlayout;
      ConstraintLayout mxlayout = ViewBindings.findChildViewById(rootView, id);
      if (mxlayout == null) {
        break missingId;
      }

      id = R.id.mxpriorityvalue1;
      TextView mxpriorityvalue1 = ViewBindings.findChildViewById(rootView, id);
      if (mxpriorityvalue1 == null) {
        break missingId;
      }

      id = R.id.mxpriorityvalue2;
      TextView mxpriorityvalue2 = ViewBindings.findChildViewById(rootView, id);
      if (mxpriorityvalue2 == null) {
        break missingId;
      }

      id = R.id.prioritylayout;
      ConstraintLayout prioritylayout = ViewBindings.findChildViewById(rootView, id);
      if (prioritylayout == null) {
        break missingId;
      }

      id = R.id.prioritytxt;
      TextView prioritytxt = ViewBindings.findChildViewById(rootView, id);
      if (prioritytxt == null) {
        break missingId;
      }

      id = R.id.spflayout;
      ConstraintLayout spflayout = ViewBindings.findChildViewById(rootView, id);
      if (spflayout == null) {
        break missingId;
      }

      id = R.id.spftxtname;
      TextView spftxtname = ViewBindings.findChildViewById(rootView, id);
      if (spftxtname == null) {
        break missingId;
      }

      id = R.id.spftxtnamehint;
      TextView spftxtnamehint = ViewBindings.findChildViewById(rootView, id);
      if (spftxtnamehint == null) {
        break missingId;
      }

      id = R.id.spftxtnamelayout;
      ConstraintLayout spftxtnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (spftxtnamelayout == null) {
        break missingId;
      }

      id = R.id.spftxtvalue;
      TextView spftxtvalue = ViewBindings.findChildViewById(rootView, id);
      if (spftxtvalue == null) {
        break missingId;
      }

      id = R.id.spftxtvaluehint;
      TextView spftxtvaluehint = ViewBindings.findChildViewById(rootView, id);
      if (spftxtvaluehint == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view exists.
      id = R.id.spfvaluelayout;
      ConstraintLayout spfvaluelayout = ViewBindings.findChildViewById(rootView, id);
      if (spfvaluelayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a CoordinatorLayout, even when all
      // children were found.
      return new DnsBottomsheetBinding((CoordinatorLayout) rootView, addDomainTxt, addres2layout,
          addresslayout, addresstxt, bottomSheet, dkimlayout, dkimtxtname, dkimtxtnamehint,
          dkimtxtnamelayout, dkimtxtvalue, dkimtxtvaluehint, dkimvaluelayout, headerlayout,
          hostlayout, hostnameTxt, hostnameValue, howtoverifyhint, howtoverifytxt, mxaddress1,
          mxaddress2, mxlayout, mxpriorityvalue1, mxpriorityvalue2, prioritylayout, prioritytxt,
          spflayout, spftxtname, spftxtnamehint, spftxtnamelayout, spftxtvalue, spftxtvaluehint,
          spfvaluelayout);
    }
    // Turns the failing id into its full resource name (package, type and entry) so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reuses the local name missingId, which is separate from the block label of the same name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
