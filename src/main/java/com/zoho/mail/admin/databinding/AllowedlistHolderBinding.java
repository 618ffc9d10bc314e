/*
 * Holds typed references to the views of the allowedlist_holder layout: a text, an image, a
 * constraint layout and a plain View. It binds no variables, so nothing changes after
 * construction. Static inflate and bind methods create or wrap the layout through ViewDataBinding.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class AllowedlistHolderBinding extends ViewDataBinding {
  public final TextView allowedlistMailid;

  public final ImageView allowedlistMore;

  public final ConstraintLayout allowedlistNormalView;

  public final View horizontallineAllowedlist;

  /**
   * Each field is assigned once here from the subclass's mapped views and is final, so the binding
   * always refers to the same four views.
   */
  protected AllowedlistHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowedlistMailid, ImageView allowedlistMore,
      ConstraintLayout allowedlistNormalView, View horizontallineAllowedlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedlistMailid = allowedlistMailid;
    this.allowedlistMore = allowedlistMore;
    this.allowedlistNormalView = allowedlistNormalView;
    this.horizontallineAllowedlist = horizontallineAllowedlist;
  }

  /**
   * Pass the container as root with attachToRoot false to get its layout parameters without adding
   * the view. Pass true to add it at once.
   */
  @NonNull
  public static AllowedlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllowedlistHolderBinding>inflateInternal(inflater, R.layout.allowedlist_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until the caller
   * adds it.
   */
  @NonNull
  public static AllowedlistHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllowedlistHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllowedlistHolderBinding>inflateInternal(inflater, R.layout.allowedlist_holder, null, false, component);
  }

  /**
   * The view must come from allowedlist_holder, because the looked-up binding is cast to this
   * type.
   */
  public static AllowedlistHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllowedlistHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllowedlistHolderBinding)bind(component, view, R.layout.allowedlist_holder);
  }
}
