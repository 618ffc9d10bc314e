/*
 * Binds spf_verify_layout to typed fields: several TextViews, two copy ImageViews and three nested
 * ConstraintLayouts. Both inflate overloads end in bind, which finds eleven children by id in a
 * fixed order and passes them, with the root, to the private constructor, so every public field is
 * non-null on a returned binding. The first id not found stops bind and raises an exception naming
 * that resource. The root must itself be a ConstraintLayout for the final cast to succeed.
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

public final class SpfVerifyLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is reachable only through getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howtoverifyhint;

  @NonNull
  public final TextView howtoverifytxt;

  @NonNull
  public final ImageView spfTxtnameCopy;

  @NonNull
  public final ImageView spfTxtvalueCopy;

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

  private SpfVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howtoverifyhint, @NonNull TextView howtoverifytxt,
      @NonNull ImageView spfTxtnameCopy, @NonNull ImageView spfTxtvalueCopy,
      @NonNull ConstraintLayout spflayout, @NonNull TextView spftxtname,
      @NonNull TextView spftxtnamehint, @NonNull ConstraintLayout spftxtnamelayout,
      @NonNull TextView spftxtvalue, @NonNull TextView spftxtvaluehint,
      @NonNull ConstraintLayout spfvaluelayout) {
    this.rootView = rootView;
    this.howtoverifyhint = howtoverifyhint;
    this.howtoverifytxt = howtoverifytxt;
    this.spfTxtnameCopy = spfTxtnameCopy;
    this.spfTxtvalueCopy = spfTxtvalueCopy;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpfVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpfVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spf_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpfVerifyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and break on the first null, so only one missing id is ever
    // reported; for example, if spftxtname and spfvaluelayout are both absent, the message names
    // spftxtname.
    missingId: {
      id = R.id.howtoverifyhint;
      // findChildViewById searches each child's subtree, so views inside the nested layouts are
      // found as well as direct children, but the root itself is not matched.
      TextView howtoverifyhint = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifyhint == null) {
        break missingId;
      }

      id = R.id.howtoverifytxt;
      TextView howtoverifytxt = ViewBindings.findChildViewById(rootView, id);
      if (howtoverifytxt == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so searching the layout
      // for the field name will not find spf_txtname_copy.
      id = R.id.spf_txtname_copy;
      ImageView spfTxtnameCopy = ViewBindings.findChildViewById(rootView, id);
      if (spfTxtnameCopy == null) {
        break missingId;
      }

      id = R.id.spf_txtvalue_copy;
      ImageView spfTxtvalueCopy = ViewBindings.findChildViewById(rootView, id);
      if (spfTxtvalueCopy == null) {
        break missingId;
      }

      id = R.id.spflayout;
      // spflayout, spftxtnamelayout and spfvaluelayout are required lookups like the text views,
      // so a layout without any one of them fails bind.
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

      id = R.id.spfvaluelayout;
      ConstraintLayout spfvaluelayout = ViewBindings.findChildViewById(rootView, id);
      if (spfvaluelayout == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root throws
      // ClassCastException after all eleven lookups have passed.
      return new SpfVerifyLayoutBinding((ConstraintLayout) rootView, howtoverifyhint, howtoverifytxt,
          spfTxtnameCopy, spfTxtvalueCopy, spflayout, spftxtname, spftxtnamehint, spftxtnamelayout,
          spftxtvalue, spftxtvaluehint, spfvaluelayout);
    }
    // id still holds the view that broke the block, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
