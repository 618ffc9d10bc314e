/*
 * Declares typed, final fields for a dialog's input field and its layout, two buttons and two
 * TextViews, and static factories that either inflate the confirm_dialog_with_saavi_layout
 * resource or bind a view already inflated from it. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one; those call ViewDataBinding's inflateInternal or bind with the layout id. A concrete
 * subclass supplies the looked-up views through the protected constructor, so the fields are set
 * exactly once.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

/**
 * Binding for confirm_dialog_with_saavi_layout: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class ConfirmDialogWithSaaviLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, like every view field
   * below.
   */
  @NonNull
  public final TextInputEditText adminsaaviEdt;

  @NonNull
  public final TextInputLayout adminsaaviLayout;

  @NonNull
  public final AppCompatButton cancelConfirmButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogHeader;

  /**
   * The views arrive already looked up, so this constructor only stores them; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ConfirmDialogWithSaaviLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText adminsaaviEdt, TextInputLayout adminsaaviLayout,
      AppCompatButton cancelConfirmButton, AppCompatButton confirmButton, TextView dialogDesc,
      TextView dialogHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminsaaviEdt = adminsaaviEdt;
    this.adminsaaviLayout = adminsaaviLayout;
    this.cancelConfirmButton = cancelConfirmButton;
    this.confirmButton = confirmButton;
    this.dialogDesc = dialogDesc;
    this.dialogHeader = dialogHeader;
  }

  @NonNull
  public static ConfirmDialogWithSaaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogWithSaaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory builds only this dialog's layout.
    return ViewDataBinding.<ConfirmDialogWithSaaviLayoutBinding>inflateInternal(inflater, R.layout.confirm_dialog_with_saavi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDialogWithSaaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogWithSaaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ConfirmDialogWithSaaviLayoutBinding>inflateInternal(inflater, R.layout.confirm_dialog_with_saavi_layout, null, false, component);
  }

  public static ConfirmDialogWithSaaviLayoutBinding bind(@NonNull View view) {
    // Fills in the default component for views that were inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogWithSaaviLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the layout id tells bind which layout the view should
    // come from.
    return (ConfirmDialogWithSaaviLayoutBinding)bind(component, view, R.layout.confirm_dialog_with_saavi_layout);
  }
}
