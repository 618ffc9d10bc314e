/*
 * Exposes the three ConstraintLayout sections and the horizontallineChat view of
 * R.layout.contact_detail_bottomsheet as non-null final fields. Static factories create a binding
 * either by inflating the layout or by attaching to an existing root. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do. All
 * inflation goes through ViewDataBinding.inflateInternal, and all attaching goes through
 * ViewDataBinding.bind, both with the same layout id.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Binding for contact_detail_bottomsheet: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class ContactDetailBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * Typed as a plain View, unlike the three section containers.
   */
  @NonNull
  public final View horizontallineChat;

  @NonNull
  public final ConstraintLayout mailLayout;

  /**
   * The view references are assigned once here, after ViewDataBinding has been set up with the
   * component, root and local field count.
   */
  protected ContactDetailBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callLayout, ConstraintLayout chatLayout, View horizontallineChat,
      ConstraintLayout mailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLayout = callLayout;
    this.chatLayout = chatLayout;
    this.horizontallineChat = horizontallineChat;
    this.mailLayout = mailLayout;
  }

  @NonNull
  public static ContactDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactDetailBottomsheetBinding>inflateInternal(inflater, R.layout.contact_detail_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller gets a detached root to place itself.
    return ViewDataBinding.<ContactDetailBottomsheetBinding>inflateInternal(inflater, R.layout.contact_detail_bottomsheet, null, false, component);
  }

  public static ContactDetailBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind creates for this layout id is of this
    // type, so view should be the root of contact_detail_bottomsheet.
    return (ContactDetailBottomsheetBinding)bind(component, view, R.layout.contact_detail_bottomsheet);
  }
}
