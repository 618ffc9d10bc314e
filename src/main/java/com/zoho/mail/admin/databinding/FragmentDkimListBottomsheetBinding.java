/*
 * Declares the six views with ids in fragment_dkim_list_bottomsheet: two ImageButtons, two plain
 * Views, a RecyclerView and a TextView. It also offers the static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or ViewDataBinding.bind with R.layout.fragment_dkim_list_bottomsheet,
 * so every path produces a binding for that layout. The subclass finds the views and passes them
 * to the constructor in this class's field order.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

/**
 * Binding for fragment_dkim_list_bottomsheet: the views that the code looks up by their ids, in the order of their
 * names.
 */
public abstract class FragmentDkimListBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addDkimBtn;

  @NonNull
  public final ImageButton dkimlistBackButton;

  /**
   * dkimlistEmptyscreen and dkimlistloaderlayout are cast only to View, so the layout may use any
   * view class for them.
   */
  @NonNull
  public final View dkimlistEmptyscreen;

  @NonNull
  public final View dkimlistloaderlayout;

  /**
   * The RecyclerView is exposed directly; the binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView dkimrecycleview;

  @NonNull
  public final TextView emptytext;

  /**
   * The parameters follow the field order, which differs from the slot order used by the subclass.
   */
  protected FragmentDkimListBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addDkimBtn, ImageButton dkimlistBackButton, View dkimlistEmptyscreen,
      View dkimlistloaderlayout, RecyclerView dkimrecycleview, TextView emptytext) {
    // Stores the root and the observable field count in the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDkimBtn = addDkimBtn;
    this.dkimlistBackButton = dkimlistBackButton;
    this.dkimlistEmptyscreen = dkimlistEmptyscreen;
    this.dkimlistloaderlayout = dkimlistloaderlayout;
    this.dkimrecycleview = dkimrecycleview;
    this.emptytext = emptytext;
  }

  @NonNull
  public static FragmentDkimListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDkimListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated tree to root, false uses
    // root only for layout params.
    return ViewDataBinding.<FragmentDkimListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_dkim_list_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDkimListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDkimListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentDkimListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_dkim_list_bottomsheet, null, false, component);
  }

  public static FragmentDkimListBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDkimListBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for an existing view; the view should be the root of
    // fragment_dkim_list_bottomsheet.
    return (FragmentDkimListBottomsheetBinding)bind(component, view, R.layout.fragment_dkim_list_bottomsheet);
  }
}
