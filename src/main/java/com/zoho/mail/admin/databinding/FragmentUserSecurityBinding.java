/*
 * Declares typed view handles for the user security layout, together with the static methods that
 * create them. The inflate overloads build R.layout.fragment_user_security and return its binding,
 * while bind attaches to a view already inflated from that layout. Each non-deprecated overload
 * supplies DataBindingUtil's default component and delegates to its deprecated twin, which calls
 * into ViewDataBinding. The fields form rows named orgtfa, userTfa, resettfa, resetpassword and
 * loginEmailAddress, each with a container layout, texts and a button or switch, and three of the
 * rows have a divider view.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

/**
 * Abstract, so an instance comes only from the static inflate and bind methods, whose subclass
 * fills the fields from its mapped views.
 */
public abstract class FragmentUserSecurityBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor. The annotation promises callers a
   * view they can use without a null check.
   */
  @NonNull
  public final View horizontallineResetpassword;

  @NonNull
  public final View horizontallineTfa;

  @NonNull
  public final View horizontallineTfaUser;

  @NonNull
  public final ImageButton loginEmailAddressButton;

  @NonNull
  public final TextView loginEmailAddressDescTxt;

  @NonNull
  public final ConstraintLayout loginEmailAddressLayout;

  @NonNull
  public final TextView loginEmailAddressTxt;

  @NonNull
  public final ImageButton orgtfaBtn;

  @NonNull
  public final TextView orgtfaDesc;

  @NonNull
  public final ConstraintLayout orgtfaLayout;

  @NonNull
  public final TextView orgtfaTxtHeader;

  @NonNull
  public final TextView resetTfaTxt;

  @NonNull
  public final TextView resetTfadescTxt;

  @NonNull
  public final ImageButton resetpasswordButton;

  @NonNull
  public final ConstraintLayout resetpasswordLayout;

  @NonNull
  public final TextView resetpasswordTxt;

  @NonNull
  public final TextView resetpassworddescTxt;

  @NonNull
  public final ImageButton resettfaButton;

  @NonNull
  public final ConstraintLayout resettfaLayout;

  @NonNull
  public final TextView tfaTxt;

  @NonNull
  public final TextView tfadescTxt;

  @NonNull
  public final TextView tfatoggleTxt;

  /**
   * The only SwitchCompat handle here. Callers read and set its checked state directly through
   * this reference.
   */
  @NonNull
  public final SwitchCompat toggleTfa;

  @NonNull
  public final ConstraintLayout userTfaLayout;

  /**
   * Parameters are sorted by name, not by layout position. A subclass must pass each mapped view
   * in exactly this order, because many neighbours share a type and a swapped pair would still
   * compile but wire the wrong views.
   */
  protected FragmentUserSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineResetpassword, View horizontallineTfa, View horizontallineTfaUser,
      ImageButton loginEmailAddressButton, TextView loginEmailAddressDescTxt,
      ConstraintLayout loginEmailAddressLayout, TextView loginEmailAddressTxt,
      ImageButton orgtfaBtn, TextView orgtfaDesc, ConstraintLayout orgtfaLayout,
      TextView orgtfaTxtHeader, TextView resetTfaTxt, TextView resetTfadescTxt,
      ImageButton resetpasswordButton, ConstraintLayout resetpasswordLayout,
      TextView resetpasswordTxt, TextView resetpassworddescTxt, ImageButton resettfaButton,
      ConstraintLayout resettfaLayout, TextView tfaTxt, TextView tfadescTxt, TextView tfatoggleTxt,
      SwitchCompat toggleTfa, ConstraintLayout userTfaLayout) {
    // _localFieldCount sizes the superclass's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineResetpassword = horizontallineResetpassword;
    this.horizontallineTfa = horizontallineTfa;
    this.horizontallineTfaUser = horizontallineTfaUser;
    this.loginEmailAddressButton = loginEmailAddressButton;
    this.loginEmailAddressDescTxt = loginEmailAddressDescTxt;
    this.loginEmailAddressLayout = loginEmailAddressLayout;
    this.loginEmailAddressTxt = loginEmailAddressTxt;
    this.orgtfaBtn = orgtfaBtn;
    this.orgtfaDesc = orgtfaDesc;
    this.orgtfaLayout = orgtfaLayout;
    this.orgtfaTxtHeader = orgtfaTxtHeader;
    this.resetTfaTxt = resetTfaTxt;
    this.resetTfadescTxt = resetTfadescTxt;
    this.resetpasswordButton = resetpasswordButton;
    this.resetpasswordLayout = resetpasswordLayout;
    this.resetpasswordTxt = resetpasswordTxt;
    this.resetpassworddescTxt = resetpassworddescTxt;
    this.resettfaButton = resettfaButton;
    this.resettfaLayout = resettfaLayout;
    this.tfaTxt = tfaTxt;
    this.tfadescTxt = tfadescTxt;
    this.tfatoggleTxt = tfatoggleTxt;
    this.toggleTfa = toggleTfa;
    this.userTfaLayout = userTfaLayout;
  }

  @NonNull
  public static FragmentUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters. In both cases the binding refers to the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil choose the generated binding
    // class for this layout id.
    return ViewDataBinding.<FragmentUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_user_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_* attributes are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same parent-less path as the overload above, but with a component the caller
    // supplies.
    return ViewDataBinding.<FragmentUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_user_security, null, false, component);
  }

  public static FragmentUserSecurityBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_user_security layout; no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type, and it throws
    // ClassCastException otherwise.
    return (FragmentUserSecurityBinding)bind(component, view, R.layout.fragment_user_security);
  }
}
