/*
 * Holds typed references to the views of the allowedmail_bottomsheet layout: a header text, a text
 * input layout with an edit text, a create button, two constraint layouts and a plain View. No
 * variables are bound, so the final view fields are the whole state. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class AllowedmailBottomsheetBinding extends ViewDataBinding {
  public final TextView addAllowedmailHeader;

  public final TextInputEditText addallowedMailEdt;

  public final TextInputLayout addallowedmailidLayout;

  public final ConstraintLayout allowedmailBottomSheet;

  public final AppCompatButton creatallowedmailButton;

  public final ConstraintLayout headerLayout;

  public final View horizontallineAllowedMailList;

  /**
   * allowedmailBottomSheet and headerLayout are both ConstraintLayout, so the subclass must keep
   * this parameter order. Swapping them would compile but bind each field to the other view.
   */
  protected AllowedmailBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addAllowedmailHeader, TextInputEditText addallowedMailEdt,
      TextInputLayout addallowedmailidLayout, ConstraintLayout allowedmailBottomSheet,
      AppCompatButton creatallowedmailButton, ConstraintLayout headerLayout,
      View horizontallineAllowedMailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllowedmailHeader = addAllowedmailHeader;
    this.addallowedMailEdt = addallowedMailEdt;
    this.addallowedmailidLayout = addallowedmailidLayout;
    this.allowedmailBottomSheet = allowedmailBottomSheet;
    this.creatallowedmailButton = creatallowedmailButton;
    this.headerLayout = headerLayout;
    this.horizontallineAllowedMailList = horizontallineAllowedMailList;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
   * supplies layout parameters; with true, the inflated view is also added to root.
   */
  @NonNull
  public static AllowedmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component. The overload above reaches it with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static AllowedmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowedmailBottomsheetBinding>inflateInternal(inflater, R.layout.allowedmail_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static AllowedmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedmailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllowedmailBottomsheetBinding>inflateInternal(inflater, R.layout.allowedmail_bottomsheet, null, false, component);
  }

  /**
   * The view must be the root of an allowedmail_bottomsheet inflation, since the looked-up binding
   * is cast to this type.
   */
  public static AllowedmailBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowedmailBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllowedmailBottomsheetBinding)bind(component, view, R.layout.allowedmail_bottomsheet);
  }
}
