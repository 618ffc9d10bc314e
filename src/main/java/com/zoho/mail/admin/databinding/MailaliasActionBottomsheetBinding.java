/*
 * Declares typed view fields for R.layout.mailalias_action_bottomsheet on top of the data binding
 * library's ViewDataBinding, plus the static factories that create it. Every inflate overload and
 * bind ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is a subclass instance that supplies the views through the
 * protected constructor. The fields are set there once and never change.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class MailaliasActionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineMailboxAddress;

  @NonNull
  public final TextView mailaliasActionFilterTxt;

  @NonNull
  public final TextView mailaliasRemove;

  @NonNull
  public final AppCompatImageView mailaliasRemoveImg;

  @NonNull
  public final ConstraintLayout mailaliasRemoveLayout;

  @NonNull
  public final TextView setMailboxAddress;

  @NonNull
  public final AppCompatImageView setMailboxAddressImg;

  @NonNull
  public final ConstraintLayout setMailboxAddressLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; only the nine
   * view arguments are kept in this class.
   */
  protected MailaliasActionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, View horizontallineMailboxAddress,
      TextView mailaliasActionFilterTxt, TextView mailaliasRemove,
      AppCompatImageView mailaliasRemoveImg, ConstraintLayout mailaliasRemoveLayout,
      TextView setMailboxAddress, AppCompatImageView setMailboxAddressImg,
      ConstraintLayout setMailboxAddressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.horizontallineMailboxAddress = horizontallineMailboxAddress;
    this.mailaliasActionFilterTxt = mailaliasActionFilterTxt;
    this.mailaliasRemove = mailaliasRemove;
    this.mailaliasRemoveImg = mailaliasRemoveImg;
    this.mailaliasRemoveLayout = mailaliasRemoveLayout;
    this.setMailboxAddress = setMailboxAddress;
    this.setMailboxAddressImg = setMailboxAddressImg;
    this.setMailboxAddressLayout = setMailboxAddressLayout;
  }

  @NonNull
  public static MailaliasActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MailaliasActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload always inflates mailalias_action_bottomsheet;
    // root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<MailaliasActionBottomsheetBinding>inflateInternal(inflater, R.layout.mailalias_action_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static MailaliasActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MailaliasActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not placed in any view
    // tree.
    return ViewDataBinding.<MailaliasActionBottomsheetBinding>inflateInternal(inflater, R.layout.mailalias_action_bottomsheet, null, false, component);
  }

  public static MailaliasActionBottomsheetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MailaliasActionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (MailaliasActionBottomsheetBinding)bind(component, view, R.layout.mailalias_action_bottomsheet);
  }
}
