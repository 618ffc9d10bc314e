/*
 * Exposes the views of the mail forward list row as public final fields: the outer layout, the
 * inner normal view, the address and status texts, and the separator line. Instances come from the
 * static inflate and bind factories. These hand R.layout.mailforward_viewholder to
 * ViewDataBinding, which builds the subclass that locates the views and calls the protected
 * constructor. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated versions.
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

public abstract class MailforwardViewholderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineMailforwardholder;

  @NonNull
  public final TextView mailforwardMailid;

  @NonNull
  public final ConstraintLayout mailforwardNormalView;

  @NonNull
  public final TextView mailforwardStatus;

  @NonNull
  public final ConstraintLayout mainlayout;

  /**
   * Assigns each view once. The final fields keep the same widgets for as long as the binding
   * exists. _localFieldCount goes straight to ViewDataBinding for its observable-field
   * bookkeeping.
   */
  protected MailforwardViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineMailforwardholder, TextView mailforwardMailid,
      ConstraintLayout mailforwardNormalView, TextView mailforwardStatus,
      ConstraintLayout mainlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineMailforwardholder = horizontallineMailforwardholder;
    this.mailforwardMailid = mailforwardMailid;
    this.mailforwardNormalView = mailforwardNormalView;
    this.mailforwardStatus = mailforwardStatus;
    this.mainlayout = mainlayout;
  }

  @NonNull
  public static MailforwardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Row holders normally pass the parent list with attachToRoot false, so the row gets the
    // parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailforwardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component, which selects any binding adapters used for this layout.
    return ViewDataBinding.<MailforwardViewholderBinding>inflateInternal(inflater, R.layout.mailforward_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static MailforwardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailforwardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<MailforwardViewholderBinding>inflateInternal(inflater, R.layout.mailforward_viewholder, null, false, component);
  }

  public static MailforwardViewholderBinding bind(@NonNull View view) {
    // Attaches to an already inflated row, for example a recycled one, without inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailforwardViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from mailforward_viewholder, because the layout
    // id determines the binding type returned.
    return (MailforwardViewholderBinding)bind(component, view, R.layout.mailforward_viewholder);
  }
}
