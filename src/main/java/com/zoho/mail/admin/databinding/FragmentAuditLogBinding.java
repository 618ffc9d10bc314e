/*
 * Exposes four views of fragment_audit_log: a filter label, a back button, the filter container
 * and a list. It also offers static inflate and bind entry points for that layout. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.fragment_audit_log.
 * FragmentAuditLogBindingImpl fills the fields through the protected constructor, and they stay
 * fixed afterwards. Callers reach the views through these fields instead of looking them up by id.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_audit_log: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentAuditLogBinding extends ViewDataBinding {
  /**
   * The text view inside the filter area, typed as TextView for text updates.
   */
  @NonNull
  public final TextView auditFilterText;

  @NonNull
  public final ImageButton auditlogBackButton;

  /**
   * The container of the filter controls, exposed so it can be shown, hidden or given click
   * handling as a whole.
   */
  @NonNull
  public final ConstraintLayout auditlogFilterLayout;

  /**
   * The list of log entries; its adapter is supplied elsewhere.
   */
  @NonNull
  public final RecyclerView auditlogRecycle;

  /**
   * Takes the views in field order; the subclass maps slots 4, 3, 1 and 2 onto them in that order.
   */
  protected FragmentAuditLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditFilterText, ImageButton auditlogBackButton,
      ConstraintLayout auditlogFilterLayout, RecyclerView auditlogRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditFilterText = auditFilterText;
    this.auditlogBackButton = auditlogBackButton;
    this.auditlogFilterLayout = auditlogFilterLayout;
    this.auditlogRecycle = auditlogRecycle;
  }

  @NonNull
  public static FragmentAuditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAuditLogBinding>inflateInternal(inflater, R.layout.fragment_audit_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and needs attaching by the caller.
    return ViewDataBinding.<FragmentAuditLogBinding>inflateInternal(inflater, R.layout.fragment_audit_log, null, false, component);
  }

  public static FragmentAuditLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts to the subclass-independent
    // type.
    return (FragmentAuditLogBinding)bind(component, view, R.layout.fragment_audit_log);
  }
}
