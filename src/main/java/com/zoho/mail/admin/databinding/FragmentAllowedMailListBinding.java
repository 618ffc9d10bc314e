/*
 * Holds the RecyclerView and ComposeView of fragment_allowed_mail_list and provides the static
 * inflate and bind entry points for that layout. Each overload without a component looks up
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
 * Those overloads reach ViewDataBinding.inflateInternal or the ViewDataBinding bind method with
 * R.layout.fragment_allowed_mail_list. The subclass constructor assigns both fields once, so they
 * are final for the binding's life.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_allowed_mail_list: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentAllowedMailListBinding extends ViewDataBinding {
  /**
   * The list view of the layout; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView allowedlistmailListRecycle;

  /**
   * The view that hosts Compose content inside this View-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Views arrive in field order; the subclass passes slot 2 then slot 1 to match it.
   */
  protected FragmentAllowedMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allowedlistmailListRecycle, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedlistmailListRecycle = allowedlistmailListRecycle;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentAllowedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout params; attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.<FragmentAllowedMailListBinding>inflateInternal(inflater, R.layout.fragment_allowed_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllowedMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllowedMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be attached by the caller.
    return ViewDataBinding.<FragmentAllowedMailListBinding>inflateInternal(inflater, R.layout.fragment_allowed_mail_list, null, false, component);
  }

  public static FragmentAllowedMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllowedMailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view instead of inflating, then casts the result to this binding type.
    return (FragmentAllowedMailListBinding)bind(component, view, R.layout.fragment_allowed_mail_list);
  }
}
