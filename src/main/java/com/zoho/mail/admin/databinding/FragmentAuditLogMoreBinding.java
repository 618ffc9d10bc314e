/*
 * Holds the back button and the list of fragment_audit_log_more, with static inflate and bind
 * entry points for that layout. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or the ViewDataBinding bind method with R.layout.fragment_audit_log_more. Both fields are set
 * once by the subclass constructor and never change.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_audit_log_more: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentAuditLogMoreBinding extends ViewDataBinding {
  /**
   * Typed as ImageButton, so callers can attach a click listener directly.
   */
  @NonNull
  public final ImageButton auditlogMoreBackButton;

  /**
   * The list of entries on this screen; its adapter comes from elsewhere.
   */
  @NonNull
  public final RecyclerView auditlogmoreRecycle;

  /**
   * Receives the views in field order, which here matches their slot order.
   */
  protected FragmentAuditLogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton auditlogMoreBackButton, RecyclerView auditlogmoreRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditlogMoreBackButton = auditlogMoreBackButton;
    this.auditlogmoreRecycle = auditlogmoreRecycle;
  }

  @NonNull
  public static FragmentAuditLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout params from
    // it.
    return ViewDataBinding.<FragmentAuditLogMoreBinding>inflateInternal(inflater, R.layout.fragment_audit_log_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditLogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentAuditLogMoreBinding>inflateInternal(inflater, R.layout.fragment_audit_log_more, null, false, component);
  }

  public static FragmentAuditLogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditLogMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or builds the binding for an existing view and casts it to this type.
    return (FragmentAuditLogMoreBinding)bind(component, view, R.layout.fragment_audit_log_more);
  }
}
