/*
 * Wraps the domain_verify_layout layout and gives typed access to its seventeen required views:
 * ten text views, three image views, three nested layouts and one spinner. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each view beneath the root in a fixed
 * order and builds the holder only when every one is found. DomainHostingBottomsheetBinding.bind
 * also calls bind on the included section of its own layout, so a missing view here fails binding
 * of that bottom sheet as well. All fields are final and set once in the private constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class DomainVerifyLayoutBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts the incoming view to ConstraintLayout, so wherever this
   * section is included, the include must resolve to a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cnametypeCopyimage;

  @NonNull
  public final TextView domainDelaytimetxt;

  @NonNull
  public final ConstraintLayout domainNametype;

  @NonNull
  public final ConstraintLayout domainType;

  /**
   * Despite the similar name, this is a view found by id beneath the root, not the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout domainhostLayout;

  @NonNull
  public final ImageView domainnameCopyimage;

  @NonNull
  public final TextView domaintext;

  @NonNull
  public final ImageView domaintypeCopyimage;

  @NonNull
  public final TextView domaintypenameTxt;

  /**
   * Resolved from domaintypename_txtvalue, an id separate from domaintypename_txt on the field
   * above; swapping the two would show labels and values in each other's places.
   */
  @NonNull
  public final TextView domaintypenameTxtvalue;

  @NonNull
  public final TextView domaintypevalueTxt;

  /**
   * Resolved from domaintypevalue_txtValue, with a camel-case suffix, unlike
   * domaintypename_txtvalue; each id must match the layout exactly.
   */
  @NonNull
  public final TextView domaintypevalueTxtValue;

  @NonNull
  public final TextView domainvalue;

  @NonNull
  public final TextView howtoverifytxt;

  @NonNull
  public final TextView howtoverifyvalue;

  @NonNull
  public final TextView verifymethodtxt;

  /**
   * The lookup's generic result is assigned to this type without a check. A view of another class
   * under this id therefore fails with ClassCastException in bind rather than being reported as
   * missing.
   */
  @NonNull
  public final AppCompatSpinner verifytypeSpinner;

  private DomainVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cnametypeCopyimage, @NonNull TextView domainDelaytimetxt,
      @NonNull ConstraintLayout domainNametype, @NonNull ConstraintLayout domainType,
      @NonNull ConstraintLayout domainhostLayout, @NonNull ImageView domainnameCopyimage,
      @NonNull TextView domaintext, @NonNull ImageView domaintypeCopyimage,
      @NonNull TextView domaintypenameTxt, @NonNull TextView domaintypenameTxtvalue,
      @NonNull TextView domaintypevalueTxt, @NonNull TextView domaintypevalueTxtValue,
      @NonNull TextView domainvalue, @NonNull TextView howtoverifytxt,
      @NonNull TextView howtoverifyvalue, @NonNull TextView verifymethodtxt,
      @NonNull AppCompatSpinner verifytypeSpinner) {
    this.rootView = rootView;
    this.cnametypeCopyimage = cnametypeCopyimage;
    this.domainDelaytimetxt = domainDelaytimetxt;
    this.domainNametype = domainNametype;
    this.domainType = domainType;
    this.domainhostLayout = domainhostLayout;
    this.domainnameCopyimage = domainnameCopyimage;
    this.domaintext = domaintext;
    this.domaintypeCopyimage = domaintypeCopyimage;
    this.domaintypenameTxt = domaintypenameTxt;
    this.domaintypenameTxtvalue = domaintypenameTxtvalue;
    this.domaintypevalueTxt = domaintypevalueTxt;
    this.domaintypevalueTxtValue = domaintypevalueTxtValue;
    this.domainvalue = domainvalue;
    this.howtoverifytxt = howtoverifytxt;
    this.howtoverifyvalue = howtoverifyvalue;
    this.verifymethodtxt = verifymethodtxt;
    this.verifytypeSpinner = verifytypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the layout params. The root is added to the parent
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.domain_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the exception names when
      // several views are missing.
      id = R.id.cnametype_copyimage;
      ImageView cnametypeCopyimage = ViewBindings.findChildViewById(rootView, id);
      if (cnametypeCopyimage == null) {
        break missingId;
      }

      id = R.id.domain_delaytimetxt;
      TextView domainDelaytimetxt = ViewBindings.findChildViewById(rootView, id);
      if (domainDelaytimetxt == null) {
        break missingId;
      }

      id = R.id.domain_nametype;
      ConstraintLayout domainNametype = ViewBindings.findChildViewById(rootView, id);
      if (domainNametype == null) {
        break missingId;
      }

      id = R.id.domain_type;
      ConstraintLayout domainType = ViewBindings.findChildViewById(rootView, id);
      if (domainType == null) {
        break missingId;
      }

      id = R.id.domainhost_layout;
      ConstraintLayout domainhostLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainhostLayout == null) {
        break missingId;
      }

      id = R.id.domainname_copyimage;
      ImageView domainnameCopyimage = ViewBindings.findChildViewById(rootView, id);
      if (domainnameCopyimage == null) {
        break missingId;
      }

      id = R.id.domaintext;
      TextView domaintext = ViewBindings.findChildViewById(rootView, id);
      if (domaintext == null) {
        break missingId;
      }

      id = R.id.domaintype_copyimage;
      ImageView domaintypeCopyimage = ViewBindings.findChildViewById(rootView, id);
      if (domaintypeCopyimage == null) {
        break missingId;
      }

      id = R.id.domaintypename_txt;
      TextView domaintypenameTxt = ViewBindings.findChildViewById(rootView, id);
      if (domaintypenameTxt == null) {
        break missingId;
      }

      id = R.id.domaintypename_txtvalue;
      TextView domaintypenameTxtvalue = ViewBindings.findChildViewById(rootView, id);
      if (domaintypenameTxtvalue == null) {
        break missingId;
      }

      id = R.id.domaintypevalue_txt;
      TextView domaintypevalueTxt = ViewBindings.findChildViewById(rootView, id);
      if (domaintypevalueTxt == null) {
        break missingId;
      }

      // The id keeps its camel-case suffix in R, so R.id.domaintypevalue_txtValue and
      // R.id.domaintypename_txtvalue differ in case as well as wording.
      id = R.id.domaintypevalue_txtValue;
      TextView domaintypevalueTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (domaintypevalueTxtValue == null) {
        break missingId;
      }

      id = R.id.domainvalue;
      TextView domainvalue = ViewBindings.findChildViewById(rootView, id);
      if (domainvalue == null) {
        break missingId;
      }

      id = R.id.howtoverifytxt;
      TextView howtoverifytxt = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifytxt == null) {
        break missingId;
      }

      id = R.id.howtoverifyvalue;
      TextView howtoverifyvalue = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifyvalue == null) {
        break missingId;
      }

      id = R.id.verifymethodtxt;
      TextView verifymethodtxt = ViewBindings.findChildViewById(rootView, id);
      if (verifymethodtxt == null) {
        break missingId;
      }

      // This id is camel case in the layout, so its R field is verifytypeSpinner and has no
      // underscored form.
      id = R.id.verifytypeSpinner;
      AppCompatSpinner verifytypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifytypeSpinner == null) {
        break missingId;
      }

      // Reached only after all seventeen views are found. The constructor just stores them, and
      // the root cast can still throw if the root is not a ConstraintLayout.
      return new DomainVerifyLayoutBinding((ConstraintLayout) rootView, cnametypeCopyimage,
          domainDelaytimetxt, domainNametype, domainType, domainhostLayout, domainnameCopyimage,
          domaintext, domaintypeCopyimage, domaintypenameTxt, domaintypenameTxtvalue,
          domaintypevalueTxt, domaintypevalueTxtValue, domainvalue, howtoverifytxt,
          howtoverifyvalue, verifymethodtxt, verifytypeSpinner);
    }
    // getResourceName turns the saved numeric id of the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
