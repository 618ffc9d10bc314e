/*
 * Declares the binding for the selected-member list layout. It holds seven public view fields,
 * including a toolbar inside an AppBarLayout, a RecyclerView and an AppCompatButton, all set once
 * by the constructor. Static inflate and bind methods supply DataBindingUtil.getDefaultComponent()
 * when no component is given. They then reach ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_group_member_selected_show, which yields a concrete subclass.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentGroupMemberSelectedShowBinding extends ViewDataBinding {
  /**
   * Each field is final and filled only in the constructor, so the view references never change
   * for the binding's life.
   */
  @NonNull
  public final Toolbar addGrpmemberToolbar;

  @NonNull
  public final AppBarLayout addgrpmemberAppbarlayout;

  @NonNull
  public final ImageView backGroupshowbutton;

  @NonNull
  public final RecyclerView groupmemberRecycle;

  @NonNull
  public final AppCompatButton grpMemberDonebutton;

  @NonNull
  public final TextView grpmemberaddToolbarText;

  @NonNull
  public final View horizontallineSearchview;

  /**
   * Subclasses pass the views already resolved from the layout, in this order. _localFieldCount
   * goes to ViewDataBinding as the count of observable fields.
   */
  protected FragmentGroupMemberSelectedShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar addGrpmemberToolbar, AppBarLayout addgrpmemberAppbarlayout,
      ImageView backGroupshowbutton, RecyclerView groupmemberRecycle,
      AppCompatButton grpMemberDonebutton, TextView grpmemberaddToolbarText,
      View horizontallineSearchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGrpmemberToolbar = addGrpmemberToolbar;
    this.addgrpmemberAppbarlayout = addgrpmemberAppbarlayout;
    this.backGroupshowbutton = backGroupshowbutton;
    this.groupmemberRecycle = groupmemberRecycle;
    this.grpMemberDonebutton = grpMemberDonebutton;
    this.grpmemberaddToolbarText = grpmemberaddToolbarText;
    this.horizontallineSearchview = horizontallineSearchview;
  }

  /**
   * Inflates with the default component. attachToRoot controls whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentGroupMemberSelectedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-taking inflate calls end here and go to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberSelectedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberSelectedShowBinding>inflateInternal(inflater, R.layout.fragment_group_member_selected_show, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentGroupMemberSelectedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and false, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberSelectedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberSelectedShowBinding>inflateInternal(inflater, R.layout.fragment_group_member_selected_show, null, false, component);
  }

  /**
   * Binds an inflated view with the default component.
   */
  public static FragmentGroupMemberSelectedShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind gets this layout's id, and its result is cast to this type, so the view should
   * come from fragment_group_member_selected_show.
   */
  @Deprecated
  public static FragmentGroupMemberSelectedShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupMemberSelectedShowBinding)bind(component, view, R.layout.fragment_group_member_selected_show);
  }
}
