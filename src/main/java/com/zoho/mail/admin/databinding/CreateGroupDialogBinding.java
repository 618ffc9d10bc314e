/*
 * Declares non-null, final references to the views of R.layout.create_group_dialog: a close
 * ImageButton, a create button, a header, a CheckBox, a spinner and a text field. It also provides
 * static factories that inflate the layout or wrap an existing root. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping goes through ViewDataBinding.bind, both keyed by
 * that layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * A concrete subclass locates the views and passes them to the constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zoho.mail.admin.R;

/**
 * Binding for create_group_dialog: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class CreateGroupDialogBinding extends ViewDataBinding {
  /**
   * An ImageButton, unlike createButton, so it has no setText.
   */
  @NonNull
  public final ImageButton cancelDisableButton;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final TextView createGroupHeader;

  @NonNull
  public final CheckBox enableStreamsChekcbox;

  /**
   * This binding sets neither an adapter nor a selection on the spinner, so callers supply both.
   */
  @NonNull
  public final AppCompatSpinner groupDomainSpinner;

  /**
   * Entered text is read from this field directly, because the layout declares no two-way binding
   * variables.
   */
  @NonNull
  public final TextInputEditText groupmailId;

  /**
   * Every view reference is assigned exactly once, here, after the base class receives the
   * component, root and field count.
   */
  protected CreateGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelDisableButton, AppCompatButton createButton, TextView createGroupHeader,
      CheckBox enableStreamsChekcbox, AppCompatSpinner groupDomainSpinner,
      TextInputEditText groupmailId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDisableButton = cancelDisableButton;
    this.createButton = createButton;
    this.createGroupHeader = createGroupHeader;
    this.enableStreamsChekcbox = enableStreamsChekcbox;
    this.groupDomainSpinner = groupDomainSpinner;
    this.groupmailId = groupmailId;
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateGroupDialogBinding>inflateInternal(inflater, R.layout.create_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached.
    return ViewDataBinding.<CreateGroupDialogBinding>inflateInternal(inflater, R.layout.create_group_dialog, null, false, component);
  }

  public static CreateGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a create_group_dialog layout.
    return (CreateGroupDialogBinding)bind(component, view, R.layout.create_group_dialog);
  }
}
