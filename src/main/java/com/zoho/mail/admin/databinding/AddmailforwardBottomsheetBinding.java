/*
 * Holds the views of the addmailforward_bottomsheet layout: a header text, an email input with its
 * input layout, a confirm control typed as a plain TextView, a divider and a ConstraintLayout
 * container. Creation goes through inflate or bind, each keyed by
 * R.layout.addmailforward_bottomsheet. The overloads lacking a component use DataBindingUtil's
 * default. Fields are final, set once in the constructor, and need no null checks after
 * construction.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class AddmailforwardBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMailforwardHeader;

  @NonNull
  public final TextInputEditText addmailforwardEdt;

  @NonNull
  public final TextInputLayout addmailidLayout;

  /**
   * Typed as TextView rather than a button class. Click handling is attached to it like any other
   * view.
   */
  @NonNull
  public final TextView createmailforwardButton;

  @NonNull
  public final View horizontallineMailforward;

  /**
   * Container for the sheet's content, kept separately from the binding's root view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout mailforwardBottomSheet;

  /**
   * Stores each view reference as given. The superclass keeps the component, the root and the
   * count of observed fields.
   */
  protected AddmailforwardBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMailforwardHeader, TextInputEditText addmailforwardEdt,
      TextInputLayout addmailidLayout, TextView createmailforwardButton,
      View horizontallineMailforward, ConstraintLayout mailforwardBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMailforwardHeader = addMailforwardHeader;
    this.addmailforwardEdt = addmailforwardEdt;
    this.addmailidLayout = addmailidLayout;
    this.createmailforwardButton = createmailforwardButton;
    this.horizontallineMailforward = horizontallineMailforward;
    this.mailforwardBottomSheet = mailforwardBottomSheet;
  }

  @NonNull
  public static AddmailforwardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailforwardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the forward bottom sheet under root and attaches it only when attachToRoot is true.
    // The returned binding already has every field set.
    return ViewDataBinding.<AddmailforwardBottomsheetBinding>inflateInternal(inflater, R.layout.addmailforward_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddmailforwardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailforwardBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view is inflated detached and without a container's layout
    // params.
    return ViewDataBinding.<AddmailforwardBottomsheetBinding>inflateInternal(inflater, R.layout.addmailforward_bottomsheet, null, false, component);
  }

  public static AddmailforwardBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddmailforwardBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast requires that tree to come from
    // addmailforward_bottomsheet.
    return (AddmailforwardBottomsheetBinding)bind(component, view, R.layout.addmailforward_bottomsheet);
  }
}
