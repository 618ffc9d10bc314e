/*
 * Holds final references to the views of the block_domain_list_bottom_sheet layout: a header, a
 * label, a radio group with three radio buttons, a text input with its layout, a divider and a
 * button. It also offers static factories that produce a binding for that layout. The inflate
 * overloads inflate the layout, and the bind overloads wrap a view that already exists. Both paths
 * end in ViewDataBinding, which uses the layout id to build the concrete subclass that fills these
 * fields once in the constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Abstract, with a protected constructor, so instances come only from inflate or bind, and only
 * the implementing subclass supplies the looked-up views.
 */
public abstract class BlockDomainListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlocklistdomainHeader;

  @NonNull
  public final TextView addToText;

  @NonNull
  public final TextInputEditText addblockDomainEdt;

  @NonNull
  public final TextInputLayout addblocklistdomainLayout;

  @NonNull
  public final ConstraintLayout blocklistdomainBottomSheet;

  @NonNull
  public final AppCompatButton createblockdomainButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineBlockedDomainList;

  @NonNull
  public final RadioButton quarantineDomainRadioBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rejectmailDomainRadioBtn;

  @NonNull
  public final RadioButton spamDomainRadioBtn;

  /**
   * Each view argument arrives already found and cast by the subclass; _localFieldCount tells the
   * base class how many observable fields it has to track for change callbacks.
   */
  protected BlockDomainListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBlocklistdomainHeader, TextView addToText,
      TextInputEditText addblockDomainEdt, TextInputLayout addblocklistdomainLayout,
      ConstraintLayout blocklistdomainBottomSheet, AppCompatButton createblockdomainButton,
      ConstraintLayout headerLayout, View horizontallineBlockedDomainList,
      RadioButton quarantineDomainRadioBtn, RadioGroup radioGroup, RadioButton rejectmailDomainRadioBtn,
      RadioButton spamDomainRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlocklistdomainHeader = addBlocklistdomainHeader;
    this.addToText = addToText;
    this.addblockDomainEdt = addblockDomainEdt;
    this.addblocklistdomainLayout = addblocklistdomainLayout;
    this.blocklistdomainBottomSheet = blocklistdomainBottomSheet;
    this.createblockdomainButton = createblockdomainButton;
    this.headerLayout = headerLayout;
    this.horizontallineBlockedDomainList = horizontallineBlockedDomainList;
    this.quarantineDomainRadioBtn = quarantineDomainRadioBtn;
    this.radioGroup = radioGroup;
    this.rejectmailDomainRadioBtn = rejectmailDomainRadioBtn;
    this.spamDomainRadioBtn = spamDomainRadioBtn;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is false, root
   * is used only to build layout parameters for the inflated view.
   */
  @NonNull
  public static BlockDomainListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockDomainListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.block_domain_list_bottom_sheet through DataBindingUtil and
    // returns whatever binding that library creates for this layout id.
    return ViewDataBinding.<BlockDomainListBottomSheetBinding>inflateInternal(inflater, R.layout.block_domain_list_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static BlockDomainListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockDomainListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false here is what makes the single-argument inflate produce a
    // detached view.
    return ViewDataBinding.<BlockDomainListBottomSheetBinding>inflateInternal(inflater, R.layout.block_domain_list_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BlockDomainListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockDomainListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view came from block_domain_list_bottom_sheet, because the
    // layout id decides which binding class is built.
    return (BlockDomainListBottomSheetBinding)bind(component, view, R.layout.block_domain_list_bottom_sheet);
  }
}
