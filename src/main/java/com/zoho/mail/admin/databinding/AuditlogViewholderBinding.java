/*
 * Holds the views of the auditlog_viewholder layout: title, detail and date texts, a divider, a
 * container ConstraintLayout and an image. Instances come from the static inflate and bind
 * methods. These hand R.layout.auditlog_viewholder to the data binding library and return the
 * binding it builds. The protected constructor stores the views in the same alphabetical order as
 * the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class AuditlogViewholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditDate;

  @NonNull
  public final TextView auditDetail;

  @NonNull
  public final TextView auditTile;

  @NonNull
  public final View horizontallineMailaliasholder;

  @NonNull
  public final ConstraintLayout mainlayout;

  @NonNull
  public final ImageView moredetImg;

  /**
   * Subclasses must pass views positionally in this order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected AuditlogViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditDate, TextView auditDetail, TextView auditTile,
      View horizontallineMailaliasholder, ConstraintLayout mainlayout, ImageView moredetImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditDate = auditDate;
    this.auditDetail = auditDetail;
    this.auditTile = auditTile;
    this.horizontallineMailaliasholder = horizontallineMailaliasholder;
    this.mainlayout = mainlayout;
    this.moredetImg = moredetImg;
  }

  @NonNull
  public static AuditlogViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<AuditlogViewholderBinding>inflateInternal(inflater, R.layout.auditlog_viewholder, null, false, component);
  }

  @NonNull
  public static AuditlogViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the
    // caller attaches the view.
    return ViewDataBinding.<AuditlogViewholderBinding>inflateInternal(inflater, R.layout.auditlog_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static AuditlogViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditlogViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from auditlog_viewholder. The cast relies on the library
    // returning this layout's binding.
    return (AuditlogViewholderBinding)bind(component, view, R.layout.auditlog_viewholder);
  }
}
