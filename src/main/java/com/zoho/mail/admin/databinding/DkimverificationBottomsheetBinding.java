/*
 * Holds typed references to the views of the dkimverification_bottomsheet layout: a back button,
 * header texts and line, a verify button and a bottom container. The DKIM detail views are exposed
 * through a nested DkimVerificationLayoutBinding, so callers reach them as dkimLayout's own fields
 * rather than directly on this binding. The static inflate and bind methods go through the
 * data-binding base class with R.layout.dkimverification_bottomsheet; overloads without a
 * component use DataBindingUtil's default.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class DkimverificationBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  /**
   * A nested binding rather than a view, holding the included layout's name, value and copy views,
   * with its own root reachable through getRoot.
   */
  @NonNull
  public final DkimVerificationLayoutBinding dkimLayout;

  @NonNull
  public final ImageButton dkimverificationBackButton;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final View horizontallineToolbar;

  @NonNull
  public final AppCompatButton verifybutton;

  protected DkimverificationBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDomainTxt, ConstraintLayout addgroupBottomlayout,
      DkimVerificationLayoutBinding dkimLayout, ImageButton dkimverificationBackButton,
      ConstraintLayout headerlayout, View horizontallineToolbar, AppCompatButton verifybutton) {
    // The base class gets the root and observed-field count; each view and the nested binding are
    // final and stay fixed for this binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDomainTxt = addDomainTxt;
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.dkimLayout = dkimLayout;
    this.dkimverificationBackButton = dkimverificationBackButton;
    this.headerlayout = headerlayout;
    this.horizontallineToolbar = horizontallineToolbar;
    this.verifybutton = verifybutton;
  }

  @NonNull
  public static DkimverificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout parameters for the inflated
    // sheet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DkimverificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DkimverificationBottomsheetBinding>inflateInternal(inflater, R.layout.dkimverification_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DkimverificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DkimverificationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<DkimverificationBottomsheetBinding>inflateInternal(inflater, R.layout.dkimverification_bottomsheet, null, false, component);
  }

  public static DkimverificationBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DkimverificationBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base class, which picks the binding to build for the view;
    // the cast narrows the result to this type.
    return (DkimverificationBottomsheetBinding)bind(component, view, R.layout.dkimverification_bottomsheet);
  }
}
