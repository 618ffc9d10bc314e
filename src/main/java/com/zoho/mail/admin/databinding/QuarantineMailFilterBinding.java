/*
 * Gives typed access to three views of the quarantine mail filter layout: a header
 * ConstraintLayout, a RecyclerView and a TextView. Static factories either inflate that layout or
 * bind an already inflated view. Every factory ends in the Data Binding library's inflateInternal
 * or bind with R.layout.quarantine_mail_filter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class QuarantineMailFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adminListHeaderLayout;

  @NonNull
  public final RecyclerView mailFilterRecycle;

  @NonNull
  public final TextView selectHoursTxt;

  /**
   * Called by the concrete binding, which resolves each view from the inflated tree. The fields
   * are final, so these references stay fixed for the binding's lifetime.
   */
  protected QuarantineMailFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adminListHeaderLayout, RecyclerView mailFilterRecycle,
      TextView selectHoursTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminListHeaderLayout = adminListHeaderLayout;
    this.mailFilterRecycle = mailFilterRecycle;
    this.selectHoursTxt = selectHoursTxt;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static QuarantineMailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineMailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuarantineMailFilterBinding>inflateInternal(inflater, R.layout.quarantine_mail_filter, root, attachToRoot, component);
  }

  @NonNull
  public static QuarantineMailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarantineMailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's XML layout parameters are not applied
    // until the view is added to a container.
    return ViewDataBinding.<QuarantineMailFilterBinding>inflateInternal(inflater, R.layout.quarantine_mail_filter, null, false, component);
  }

  /**
   * Binds a view already inflated from quarantine_mail_filter instead of inflating a new one.
   */
  public static QuarantineMailFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarantineMailFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuarantineMailFilterBinding)bind(component, view, R.layout.quarantine_mail_filter);
  }
}
