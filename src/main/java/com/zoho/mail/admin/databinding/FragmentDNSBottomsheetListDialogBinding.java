/*
 * Exposes typed references to the views of the fragment_d_n_s_bottomsheet_list_dialog layout, plus
 * static factories that produce the binding. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload routes to the base
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the actual views through the protected constructor.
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

public abstract class FragmentDNSBottomsheetListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDomainTxt;

  @NonNull
  public final ConstraintLayout addgroupBottomlayout;

  @NonNull
  public final ConstraintLayout headerlayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View horizontallineToolbar;

  /**
   * Reached through this field like the other views; the subclass passes the layout's root
   * container here.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final ImageButton mxBackButton;

  /**
   * A nested layout's binding, not a view; its own fields reach the views inside that layout.
   */
  @NonNull
  public final MxVerifyLayoutBinding mxLayout;

  @NonNull
  public final AppCompatButton verifybutton;

  /**
   * Several parameters share a type (three ConstraintLayouts), so a subclass that passes them out
   * of order still compiles but binds the wrong views.
   */
  protected FragmentDNSBottomsheetListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDomainTxt, ConstraintLayout addgroupBottomlayout,
      ConstraintLayout headerlayout, View horizontallineToolbar, ConstraintLayout list,
      ImageButton mxBackButton, MxVerifyLayoutBinding mxLayout, AppCompatButton verifybutton) {
    // Forwards the component, root and local field count to the base class before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDomainTxt = addDomainTxt;
    this.addgroupBottomlayout = addgroupBottomlayout;
    this.headerlayout = headerlayout;
    this.horizontallineToolbar = horizontallineToolbar;
    this.list = list;
    this.mxBackButton = mxBackButton;
    this.mxLayout = mxLayout;
    this.verifybutton = verifybutton;
  }

  @NonNull
  public static FragmentDNSBottomsheetListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDNSBottomsheetListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base machinery which binding class to create, and the result is
    // typed to this class.
    return ViewDataBinding.<FragmentDNSBottomsheetListDialogBinding>inflateInternal(inflater, R.layout.fragment_d_n_s_bottomsheet_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDNSBottomsheetListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that also takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDNSBottomsheetListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentDNSBottomsheetListDialogBinding>inflateInternal(inflater, R.layout.fragment_d_n_s_bottomsheet_list_dialog, null, false, component);
  }

  public static FragmentDNSBottomsheetListDialogBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDNSBottomsheetListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for view from the layout id, and the result is cast to this
    // type.
    return (FragmentDNSBottomsheetListDialogBinding)bind(component, view, R.layout.fragment_d_n_s_bottomsheet_list_dialog);
  }
}
