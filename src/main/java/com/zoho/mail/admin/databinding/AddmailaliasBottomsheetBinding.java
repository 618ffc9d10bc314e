/*
 * Exposes the views of the addmailalias_bottomsheet layout as final fields: a display-name input
 * and its layout, a header text, a domain spinner, an alias input and its layout, a create button,
 * a header container, a divider, and a switch row with its label and toggle. Callers obtain an
 * instance through inflate or bind, which pass R.layout.addmailalias_bottomsheet to
 * ViewDataBinding's helpers. AddmailaliasBottomsheetBindingImpl supplies the concrete instance and
 * fills these fields from its bindings array.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.mail.admin.R;

public abstract class AddmailaliasBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addDisplayNameEdt;

  @NonNull
  public final TextInputLayout addDisplayNameLayout;

  @NonNull
  public final TextView addMailaliasHeader;

  /**
   * Domain picker shown next to the alias input. The items it lists are set elsewhere, not by this
   * binding.
   */
  @NonNull
  public final Spinner addmailaliasDomainSpinner;

  @NonNull
  public final TextInputEditText addmailaliasEdt;

  @NonNull
  public final TextInputLayout addmailidLayout;

  @NonNull
  public final AppCompatButton createmailaliasButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineMailalias;

  /**
   * Container for the switch row. primaryMailAliasEnabledTxt and togglePrimaryMailBoxEnabled sit
   * inside it in the layout.
   */
  @NonNull
  public final ConstraintLayout primaryAddressSwitchLayout;

  @NonNull
  public final TextView primaryMailAliasEnabledTxt;

  @NonNull
  public final SwitchCompat togglePrimaryMailBoxEnabled;

  /**
   * The order of these twelve view parameters must match the array slots the Impl constructor
   * passes. A mismatch makes the casts there fail at runtime or assigns views to the wrong fields.
   */
  protected AddmailaliasBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addDisplayNameEdt,
      TextInputLayout addDisplayNameLayout, TextView addMailaliasHeader,
      Spinner addmailaliasDomainSpinner, TextInputEditText addmailaliasEdt,
      TextInputLayout addmailidLayout, AppCompatButton createmailaliasButton,
      ConstraintLayout headerLayout, View horizontallineMailalias,
      ConstraintLayout primaryAddressSwitchLayout, TextView primaryMailAliasEnabledTxt,
      SwitchCompat togglePrimaryMailBoxEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDisplayNameEdt = addDisplayNameEdt;
    this.addDisplayNameLayout = addDisplayNameLayout;
    this.addMailaliasHeader = addMailaliasHeader;
    this.addmailaliasDomainSpinner = addmailaliasDomainSpinner;
    this.addmailaliasEdt = addmailaliasEdt;
    this.addmailidLayout = addmailidLayout;
    this.createmailaliasButton = createmailaliasButton;
    this.headerLayout = headerLayout;
    this.horizontallineMailalias = horizontallineMailalias;
    this.primaryAddressSwitchLayout = primaryAddressSwitchLayout;
    this.primaryMailAliasEnabledTxt = primaryMailAliasEnabledTxt;
    this.togglePrimaryMailBoxEnabled = togglePrimaryMailBoxEnabled;
  }

  @NonNull
  public static AddmailaliasBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailaliasBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom sheet layout, attaching it to root only when attachToRoot is true, and
    // returns the binding built for the new view tree.
    return ViewDataBinding.<AddmailaliasBottomsheetBinding>inflateInternal(inflater, R.layout.addmailalias_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddmailaliasBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddmailaliasBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached. The bottom sheet host is expected to add it.
    return ViewDataBinding.<AddmailaliasBottomsheetBinding>inflateInternal(inflater, R.layout.addmailalias_bottomsheet, null, false, component);
  }

  public static AddmailaliasBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddmailaliasBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree. The cast assumes the tree was inflated from
    // addmailalias_bottomsheet.
    return (AddmailaliasBottomsheetBinding)bind(component, view, R.layout.addmailalias_bottomsheet);
  }
}
