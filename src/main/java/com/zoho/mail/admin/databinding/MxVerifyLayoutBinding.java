/*
 * Binds the mx_verify_layout tree to typed final fields. These are 27 child views resolved by id
 * plus the root, which is exposed twice: as rootView through getRoot and as mxVerifyLayoutRoot.
 * Both inflate overloads funnel into bind, and an existing tree can be bound directly. bind either
 * finds every listed id and returns a binding in which no field is null, or throws naming the
 * first id it could not find. The constructor is private, so bind is the only way to obtain an
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.mail.admin.R;

public final class MxVerifyLayoutBinding implements ViewBinding {
  /**
   * The inflated root is the same object as mxVerifyLayoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addres2layout;

  @NonNull
  public final ConstraintLayout addres3layout;

  /**
   * Fields hold the views inside the inflated tree, so changes made through a field act on the
   * displayed views.
   */
  @NonNull
  public final ImageView address2layoutCopy;

  @NonNull
  public final ImageView address3layoutCopy;

  @NonNull
  public final ConstraintLayout addressheaderlayout;

  @NonNull
  public final ConstraintLayout addresslayout;

  @NonNull
  public final ImageView addresslayoutCopy;

  @NonNull
  public final TextView addresstext;

  @NonNull
  public final TextView addresstxt;

  @NonNull
  public final ConstraintLayout hostlayout;

  @NonNull
  public final TextView hostnameTxt;

  @NonNull
  public final TextView hostnameValue;

  @NonNull
  public final ImageView hostnamecopy;

  @NonNull
  public final TextView howtoverifyhint;

  @NonNull
  public final TextView howtoverifytxt;

  /**
   * Not looked up by id. ViewBindings.findChildViewById searches only the root's descendants, so
   * the root's own id would never match, and this field is the root cast instead.
   */
  @NonNull
  public final ConstraintLayout mxVerifyLayoutRoot;

  @NonNull
  public final TextView mxaddress1;

  @NonNull
  public final TextView mxaddress2;

  @NonNull
  public final TextView mxaddress3;

  @NonNull
  public final ConstraintLayout mxlayout;

  @NonNull
  public final TextView mxpriorityvalue1;

  @NonNull
  public final TextView mxpriorityvalue2;

  @NonNull
  public final TextView mxpriorityvalue3;

  @NonNull
  public final ConstraintLayout priorityheaderlayout;

  @NonNull
  public final ConstraintLayout prioritylayout;

  @NonNull
  public final TextView prioritytext;

  @NonNull
  public final TextView prioritytxt;

  /**
   * The field name follows its layout id, and bind looks up R.id.priorty2layout, so the name and
   * the id have to change together.
   */
  @NonNull
  public final ConstraintLayout priorty2layout;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private MxVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addres2layout, @NonNull ConstraintLayout addres3layout,
      @NonNull ImageView address2layoutCopy, @NonNull ImageView address3layoutCopy,
      @NonNull ConstraintLayout addressheaderlayout, @NonNull ConstraintLayout addresslayout,
      @NonNull ImageView addresslayoutCopy, @NonNull TextView addresstext,
      @NonNull TextView addresstxt, @NonNull ConstraintLayout hostlayout,
      @NonNull TextView hostnameTxt, @NonNull TextView hostnameValue,
      @NonNull ImageView hostnamecopy, @NonNull TextView howtoverifyhint,
      @NonNull TextView howtoverifytxt, @NonNull ConstraintLayout mxVerifyLayoutRoot,
      @NonNull TextView mxaddress1, @NonNull TextView mxaddress2, @NonNull TextView mxaddress3,
      @NonNull ConstraintLayout mxlayout, @NonNull TextView mxpriorityvalue1,
      @NonNull TextView mxpriorityvalue2, @NonNull TextView mxpriorityvalue3,
      @NonNull ConstraintLayout priorityheaderlayout, @NonNull ConstraintLayout prioritylayout,
      @NonNull TextView prioritytext, @NonNull TextView prioritytxt,
      @NonNull ConstraintLayout priorty2layout) {
    this.rootView = rootView;
    this.addres2layout = addres2layout;
    this.addres3layout = addres3layout;
    this.address2layoutCopy = address2layoutCopy;
    this.address3layoutCopy = address3layoutCopy;
    this.addressheaderlayout = addressheaderlayout;
    this.addresslayout = addresslayout;
    this.addresslayoutCopy = addresslayoutCopy;
    this.addresstext = addresstext;
    this.addresstxt = addresstxt;
    this.hostlayout = hostlayout;
    this.hostnameTxt = hostnameTxt;
    this.hostnameValue = hostnameValue;
    this.hostnamecopy = hostnamecopy;
    this.howtoverifyhint = howtoverifyhint;
    this.howtoverifytxt = howtoverifytxt;
    this.mxVerifyLayoutRoot = mxVerifyLayoutRoot;
    this.mxaddress1 = mxaddress1;
    this.mxaddress2 = mxaddress2;
    this.mxaddress3 = mxaddress3;
    this.mxlayout = mxlayout;
    this.mxpriorityvalue1 = mxpriorityvalue1;
    this.mxpriorityvalue2 = mxpriorityvalue2;
    this.mxpriorityvalue3 = mxpriorityvalue3;
    this.priorityheaderlayout = priorityheaderlayout;
    this.prioritylayout = prioritylayout;
    this.prioritytext = prioritytext;
    this.prioritytxt = prioritytxt;
    this.priorty2layout = priorty2layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MxVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MxVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The add is
    // done below, so bind sees the same root whether or not it is attached. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mx_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MxVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception after it, skipping
    // the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both mxaddress2 and priorty2layout missing, the message names
      // id/mxaddress2.
      id = R.id.addres2layout;
      ConstraintLayout addres2layout = ViewBindings.findChildViewById(rootView, id);
      if (addres2layout == null) {
        break missingId;
      }

      id = R.id.addres3layout;
      ConstraintLayout addres3layout = ViewBindings.findChildViewById(rootView, id);
      if (addres3layout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      id = R.id.address2layout_copy;
      ImageView address2layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (address2layoutCopy == null) {
        break missingId;
      }

      id = R.id.address3layout_copy;
      ImageView address3layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (address3layoutCopy == null) {
        break missingId;
      }

      id = R.id.addressheaderlayout;
      ConstraintLayout addressheaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (addressheaderlayout == null) {
        break missingId;
      }

      id = R.id.addresslayout;
      ConstraintLayout addresslayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslayout == null) {
        break missingId;
      }

      id = R.id.addresslayout_copy;
      ImageView addresslayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (addresslayoutCopy == null) {
        break missingId;
      }

      id = R.id.addresstext;
      TextView addresstext = ViewBindings.findChildViewById(rootView, id);
      if (addresstext == null) {
        break missingId;
      }

      id = R.id.addresstxt;
      TextView addresstxt = ViewBindings.findChildViewById(rootView, id);
      if (addresstxt == null) {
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

      id = R.id.hostnamecopy;
      ImageView hostnamecopy = ViewBindings.findChildViewById(rootView, id);
      if (hostnamecopy == null) {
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

      // Because it sits mid-sequence, this cast runs only after the first fifteen lookups succeed.
      // A root that is not a ConstraintLayout then throws ClassCastException instead of reporting
      // a missing view.
      ConstraintLayout mxVerifyLayoutRoot = (ConstraintLayout) rootView;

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

      id = R.id.mxaddress3;
      TextView mxaddress3 = ViewBindings.findChildViewById(rootView, id);
      if (mxaddress3 == null) {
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

      id = R.id.mxpriorityvalue3;
      TextView mxpriorityvalue3 = ViewBindings.findChildViewById(rootView, id);
      if (mxpriorityvalue3 == null) {
        break missingId;
      }

      id = R.id.priorityheaderlayout;
      ConstraintLayout priorityheaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityheaderlayout == null) {
        break missingId;
      }

      id = R.id.prioritylayout;
      ConstraintLayout prioritylayout = ViewBindings.findChildViewById(rootView, id);
      if (prioritylayout == null) {
        break missingId;
      }

      id = R.id.prioritytext;
      TextView prioritytext = ViewBindings.findChildViewById(rootView, id);
      if (prioritytext == null) {
        break missingId;
      }

      id = R.id.prioritytxt;
      TextView prioritytxt = ViewBindings.findChildViewById(rootView, id);
      if (prioritytxt == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 27 ids were found.
      id = R.id.priorty2layout;
      ConstraintLayout priorty2layout = ViewBindings.findChildViewById(rootView, id);
      if (priorty2layout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, so
      // swapping two TextViews still compiles but binds each field to the other view.
      return new MxVerifyLayoutBinding((ConstraintLayout) rootView, addres2layout, addres3layout,
          address2layoutCopy, address3layoutCopy, addressheaderlayout, addresslayout,
          addresslayoutCopy, addresstext, addresstxt, hostlayout, hostnameTxt, hostnameValue,
          hostnamecopy, howtoverifyhint, howtoverifytxt, mxVerifyLayoutRoot, mxaddress1, mxaddress2,
          mxaddress3, mxlayout, mxpriorityvalue1, mxpriorityvalue2, mxpriorityvalue3,
          priorityheaderlayout, prioritylayout, prioritytext, prioritytxt, priorty2layout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
