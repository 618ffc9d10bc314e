/*
 * Holds typed references to the views of the create_user_dialog layout: a header, description
 * text, an email text input inside its layout, a domain spinner, divider lines and two buttons.
 * Every static inflate and bind method ends in the data-binding base class with
 * R.layout.create_user_dialog, which builds the concrete subclass and passes the found views into
 * the protected constructor. Overloads without a component argument fill in DataBindingUtil's
 * default component first.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class CreateUserDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton cancelDisableButton;

  @NonNull
  public final TextView crateMailboxHeader;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final TextView createmailboxdescTxt;

  @NonNull
  public final ConstraintLayout createuserBottomlayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineCreateuseraccount;

  @NonNull
  public final Spinner userDomainSpinner;

  @NonNull
  public final TextInputEditText usermailId;

  @NonNull
  public final TextInputLayout usermailidLayout;

  @NonNull
  public final View verticalTfadisable;

  protected CreateUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelDisableButton, TextView crateMailboxHeader,
      AppCompatButton createButton, TextView createmailboxdescTxt,
      ConstraintLayout createuserBottomlayout, ConstraintLayout headerLayout, View horizontalline,
      Spinner userDomainSpinner, TextInputEditText usermailId, TextInputLayout usermailidLayout,
      View verticalTfadisable) {
    // The base class receives the root view and the number of observed local fields; each view
    // reference below is final and assigned once, so a binding keeps pointing at the views it was
    // created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDisableButton = cancelDisableButton;
    this.crateMailboxHeader = crateMailboxHeader;
    this.createButton = createButton;
    this.createmailboxdescTxt = createmailboxdescTxt;
    this.createuserBottomlayout = createuserBottomlayout;
    this.headerLayout = headerLayout;
    // The parameter is named horizontalline but is stored in horizontallineCreateuseraccount, and
    // it is the seventh view argument, so positional callers must keep that order.
    this.horizontallineCreateuseraccount = horizontalline;
    this.userDomainSpinner = userDomainSpinner;
    this.usermailId = usermailId;
    this.usermailidLayout = usermailidLayout;
    this.verticalTfadisable = verticalTfadisable;
  }

  @NonNull
  public static CreateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters for
    // the inflated view and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateUserDialogBinding>inflateInternal(inflater, R.layout.create_user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreateUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateUserDialogBinding>inflateInternal(inflater, R.layout.create_user_dialog, null, false, component);
  }

  public static CreateUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the base class, which decides which binding to build for the view;
    // the cast narrows that general result to this type.
    return (CreateUserDialogBinding)bind(component, view, R.layout.create_user_dialog);
  }
}
