/*
 * Holds the eight views of the add-to-block-list sheet, among them a text field, a create button
 * and three radio buttons, plus the ways to build the binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.add_block_list_mail_bottom_sheet. The overloads
 * without a component fill in the default one, and the ones without root pass no parent. bind
 * wraps an existing root view. AddBlockListMailBottomSheetBindingImpl looks the views up and
 * supplies them through the protected constructor in field-name order.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
 * Binding for add_block_list_mail_bottom_sheet: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class AddBlockListMailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addBlockMailEdt;

  @NonNull
  public final TextView addBlockedMailHeader;

  @NonNull
  public final TextInputLayout addBlockedMailIdLayout;

  @NonNull
  public final TextView addToText;

  @NonNull
  public final AppCompatButton createBlockedMailButton;

  @NonNull
  public final RadioButton quarantineRadioBtn;

  @NonNull
  public final RadioButton rejectMailRadioBtn;

  @NonNull
  public final RadioButton spamRadioBtn;

  /**
   * The three radio buttons share a type, so swapping them would still compile but bind the wrong
   * choice. They must come as quarantineRadioBtn, rejectMailRadioBtn, spamRadioBtn.
   */
  protected AddBlockListMailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addBlockMailEdt, TextView addBlockedMailHeader,
      TextInputLayout addBlockedMailIdLayout, TextView addToText,
      AppCompatButton createBlockedMailButton, RadioButton quarantineRadioBtn,
      RadioButton rejectMailRadioBtn, RadioButton spamRadioBtn) {
    // Passes the observed-field count to ViewDataBinding; AddBlockListMailBottomSheetBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockMailEdt = addBlockMailEdt;
    this.addBlockedMailHeader = addBlockedMailHeader;
    this.addBlockedMailIdLayout = addBlockedMailIdLayout;
    this.addToText = addToText;
    this.createBlockedMailButton = createBlockedMailButton;
    this.quarantineRadioBtn = quarantineRadioBtn;
    this.rejectMailRadioBtn = rejectMailRadioBtn;
    this.spamRadioBtn = spamRadioBtn;
  }

  @NonNull
  public static AddBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the sheet's tree is
    // also added to it.
    return ViewDataBinding.<AddBlockListMailBottomSheetBinding>inflateInternal(inflater, R.layout.add_block_list_mail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, so the top element's layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBlockListMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddBlockListMailBottomSheetBinding>inflateInternal(inflater, R.layout.add_block_list_mail_bottom_sheet, null, false, component);
  }

  public static AddBlockListMailBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBlockListMailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from add_block_list_mail_bottom_sheet, or the cast target does not
    // fit.
    return (AddBlockListMailBottomSheetBinding)bind(component, view, R.layout.add_block_list_mail_bottom_sheet);
  }
}
