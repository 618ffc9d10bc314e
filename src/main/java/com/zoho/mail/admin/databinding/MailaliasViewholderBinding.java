/*
 * Declares typed references to the views of R.layout.mailalias_viewholder on top of
 * ViewDataBinding, plus the static entry points that create it. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass passes the seven views into the protected
 * constructor, where they stay fixed for the binding's lifetime.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class MailaliasViewholderBinding extends ViewDataBinding {
  @NonNull
  public final View horizontallineMailaliasholder;

  @NonNull
  public final TextView mailaliasMailid;

  @NonNull
  public final ImageView mailaliasMore;

  @NonNull
  public final TextView mailaliasName;

  @NonNull
  public final ConstraintLayout mailaliasNormalView;

  @NonNull
  public final ImageButton mailaliasPrimaryImg;

  @NonNull
  public final TextView mailboxAddress;

  protected MailaliasViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontallineMailaliasholder, TextView mailaliasMailid, ImageView mailaliasMore,
      TextView mailaliasName, ConstraintLayout mailaliasNormalView,
      ImageButton mailaliasPrimaryImg, TextView mailboxAddress) {
    // The component, root and local field count belong to ViewDataBinding; only the seven views
    // are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontallineMailaliasholder = horizontallineMailaliasholder;
    this.mailaliasMailid = mailaliasMailid;
    this.mailaliasMore = mailaliasMore;
    this.mailaliasName = mailaliasName;
    this.mailaliasNormalView = mailaliasNormalView;
    this.mailaliasPrimaryImg = mailaliasPrimaryImg;
    this.mailboxAddress = mailboxAddress;
  }

  @NonNull
  public static MailaliasViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MailaliasViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to mailalias_viewholder by this layout id; root and attachToRoot are
    // passed on unchanged.
    return ViewDataBinding.<MailaliasViewholderBinding>inflateInternal(inflater, R.layout.mailalias_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static MailaliasViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MailaliasViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller decides where the resulting root goes.
    return ViewDataBinding.<MailaliasViewholderBinding>inflateInternal(inflater, R.layout.mailalias_viewholder, null, false, component);
  }

  public static MailaliasViewholderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MailaliasViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this layout's binding.
    return (MailaliasViewholderBinding)bind(component, view, R.layout.mailalias_viewholder);
  }
}
