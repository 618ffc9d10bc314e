/*
 * Gives typed access to the four views of the passcode_enforce_screen layout, whose root
 * LinearLayout is itself exposed as enforcePasscodeScreenRoot. The views come either from
 * inflating R.layout.passcode_enforce_screen through the inflate overloads or from calling bind on
 * a view already inflated from it. The returned subclass hands them to the protected constructor,
 * which keeps them in public final fields.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class PasscodeEnforceScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView enforcePasscodeButton;

  @NonNull
  public final TextView enforcePasscodeScreenDesc;

  @NonNull
  public final LinearLayout enforcePasscodeScreenRoot;

  @NonNull
  public final TextView enforcePasscodeScreenTitle;

  /**
   * The LinearLayout argument is the layout root, so callers reach the root through this field as
   * well as through getRoot().
   */
  protected PasscodeEnforceScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView enforcePasscodeButton,
      TextView enforcePasscodeScreenDesc, LinearLayout enforcePasscodeScreenRoot,
      TextView enforcePasscodeScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enforcePasscodeButton = enforcePasscodeButton;
    this.enforcePasscodeScreenDesc = enforcePasscodeScreenDesc;
    this.enforcePasscodeScreenRoot = enforcePasscodeScreenRoot;
    this.enforcePasscodeScreenTitle = enforcePasscodeScreenTitle;
  }

  @NonNull
  public static PasscodeEnforceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated screen is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeEnforceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasscodeEnforceScreenBinding>inflateInternal(inflater, R.layout.passcode_enforce_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeEnforceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeEnforceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasscodeEnforceScreenBinding>inflateInternal(inflater, R.layout.passcode_enforce_screen, null, false, component);
  }

  public static PasscodeEnforceScreenBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasscodeEnforceScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from passcode_enforce_screen.
    return (PasscodeEnforceScreenBinding)bind(component, view, R.layout.passcode_enforce_screen);
  }
}
