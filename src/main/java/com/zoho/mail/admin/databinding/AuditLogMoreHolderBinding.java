/*
 * Holds typed references to the seventeen views of the audit_log_more_holder layout. For each of
 * five columns there is a ConstraintLayout with a title TextView and a text TextView, plus an
 * outer ConstraintLayout and a plain View. No variables are bound, so these final fields are the
 * only state. The static inflate and bind methods create or wrap the layout through
 * ViewDataBinding and cast the result to this type.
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

public abstract class AuditLogMoreHolderBinding extends ViewDataBinding {
  public final TextView fifthcolText;

  public final TextView fifthcolTitle;

  public final ConstraintLayout fifthcolumnLayout;

  public final TextView firstcolText;

  public final TextView firstcolTitle;

  public final ConstraintLayout firstcolumnLayout;

  public final TextView fourthcolText;

  public final TextView fourthcolTitle;

  public final ConstraintLayout fourthcolumnLayout;

  public final View horizontallineMoredetail;

  public final ConstraintLayout moredeailAllLayout;

  public final TextView secondcolText;

  public final TextView secondcolTitle;

  public final ConstraintLayout secondcolumnLayout;

  public final TextView thirdcolText;

  public final TextView thirdcolTitle;

  public final ConstraintLayout thirdcolumnLayout;

  /**
   * Parameters follow alphabetical field order (fifth, first, fourth, horizontal line, outer
   * layout, second, third), not column order. Ten TextView and six ConstraintLayout parameters
   * share types, so the subclass must pass its views in exactly this sequence; a swap would
   * compile yet show a column's title or text in the wrong place.
   */
  protected AuditLogMoreHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifthcolText, TextView fifthcolTitle, ConstraintLayout fifthcolumnLayout,
      TextView firstcolText, TextView firstcolTitle, ConstraintLayout firstcolumnLayout,
      TextView fourthcolText, TextView fourthcolTitle, ConstraintLayout fourthcolumnLayout,
      View horizontallineMoredetail, ConstraintLayout moredeailAllLayout, TextView secondcolText,
      TextView secondcolTitle, ConstraintLayout secondcolumnLayout, TextView thirdcolText,
      TextView thirdcolTitle, ConstraintLayout thirdcolumnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthcolText = fifthcolText;
    this.fifthcolTitle = fifthcolTitle;
    this.fifthcolumnLayout = fifthcolumnLayout;
    this.firstcolText = firstcolText;
    this.firstcolTitle = firstcolTitle;
    this.firstcolumnLayout = firstcolumnLayout;
    this.fourthcolText = fourthcolText;
    this.fourthcolTitle = fourthcolTitle;
    this.fourthcolumnLayout = fourthcolumnLayout;
    this.horizontallineMoredetail = horizontallineMoredetail;
    this.moredeailAllLayout = moredeailAllLayout;
    this.secondcolText = secondcolText;
    this.secondcolTitle = secondcolTitle;
    this.secondcolumnLayout = secondcolumnLayout;
    this.thirdcolText = thirdcolText;
    this.thirdcolTitle = thirdcolTitle;
    this.thirdcolumnLayout = thirdcolumnLayout;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters; with true, the view is also added to root.
   */
  @NonNull
  public static AuditLogMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component. The overload above routes here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static AuditLogMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuditLogMoreHolderBinding>inflateInternal(inflater, R.layout.audit_log_more_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until the caller
   * adds it.
   */
  @NonNull
  public static AuditLogMoreHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditLogMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditLogMoreHolderBinding>inflateInternal(inflater, R.layout.audit_log_more_holder, null, false, component);
  }

  /**
   * The view must come from audit_log_more_holder, because the looked-up binding is cast to this
   * type.
   */
  public static AuditLogMoreHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditLogMoreHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditLogMoreHolderBinding)bind(component, view, R.layout.audit_log_more_holder);
  }
}
