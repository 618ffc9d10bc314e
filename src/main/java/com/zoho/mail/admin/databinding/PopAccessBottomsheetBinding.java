/*
 * Holds typed references to the views of the pop_access_bottomsheet layout and provides the static
 * entry points that create a binding or attach one to an existing view. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart hands R.layout.pop_access_bottomsheet to
 * ViewDataBinding, which builds the binding. A concrete subclass must call the protected
 * constructor, which stores each view once in a final field, so the references never change for
 * the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class PopAccessBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBlockedMailHeader;

  @NonNull
  public final TextView addToText;

  @NonNull
  public final ConstraintLayout blockedMailBottomSheet;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontalLineBlockedMailList;

  @NonNull
  public final RadioButton popaccessAllemailRadioBtn;

  @NonNull
  public final RadioButton popaccessSelectEmailRadioBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView selectDateTxt;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final AppCompatButton updatePopaccessBtn;

  /**
   * Takes the views by position after the three ViewDataBinding arguments, so a subclass must pass
   * them in exactly this parameter order; several ConstraintLayout and TextView parameters sit
   * side by side, and swapping two of them still compiles but binds the wrong view to a field.
   */
  protected PopAccessBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBlockedMailHeader, TextView addToText, ConstraintLayout blockedMailBottomSheet,
      ConstraintLayout dateLayout, ConstraintLayout headerLayout,
      View horizontalLineBlockedMailList, RadioButton popaccessAllemailRadioBtn,
      RadioButton popaccessSelectEmailRadioBtn, RadioGroup radioGroup,
      AppCompatTextView selectDateTxt, ConstraintLayout timeLayout, AppCompatTextView timeTxt,
      AppCompatButton updatePopaccessBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockedMailHeader = addBlockedMailHeader;
    this.addToText = addToText;
    this.blockedMailBottomSheet = blockedMailBottomSheet;
    this.dateLayout = dateLayout;
    this.headerLayout = headerLayout;
    this.horizontalLineBlockedMailList = horizontalLineBlockedMailList;
    this.popaccessAllemailRadioBtn = popaccessAllemailRadioBtn;
    this.popaccessSelectEmailRadioBtn = popaccessSelectEmailRadioBtn;
    this.radioGroup = radioGroup;
    this.selectDateTxt = selectDateTxt;
    this.timeLayout = timeLayout;
    this.timeTxt = timeTxt;
    this.updatePopaccessBtn = updatePopaccessBtn;
  }

  @NonNull
  public static PopAccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload; attachToRoot passes
    // through unchanged, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the view lookup both happen inside inflateInternal, keyed by the layout id;
    // root supplies the layout params and, when attachToRoot is true, also the parent.
    return ViewDataBinding.<PopAccessBottomsheetBinding>inflateInternal(inflater, R.layout.pop_access_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static PopAccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<PopAccessBottomsheetBinding>inflateInternal(inflater, R.layout.pop_access_bottomsheet, null, false, component);
  }

  public static PopAccessBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAccessBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from pop_access_bottomsheet instead of inflating a
    // new one; the cast assumes the binding found for that layout id is of this type.
    return (PopAccessBottomsheetBinding)bind(component, view, R.layout.pop_access_bottomsheet);
  }
}
