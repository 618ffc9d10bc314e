/*
 * Declares the binding for the role-change bottom sheet layout: seven public view fields, four
 * TextViews, a header ConstraintLayout and two divider Views, all set once by the constructor.
 * Static inflate overloads fill in DataBindingUtil.getDefaultComponent() when no component is
 * given. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_group_member_role_change_bottomsheet.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.mail.admin.R;

public abstract class FragmentGroupMemberRoleChangeBottomsheetBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned only in the constructor, so each reference is fixed once
   * the binding exists.
   */
  @NonNull
  public final TextView demoteTxt;

  @NonNull
  public final TextView groupmemberFilterTxt;

  @NonNull
  public final TextView groupmemberRemoveTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineDemote;

  @NonNull
  public final View horizontallinePromote;

  @NonNull
  public final TextView promoteTxt;

  /**
   * Subclasses look the views up and pass them in this order. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentGroupMemberRoleChangeBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView demoteTxt, TextView groupmemberFilterTxt,
      TextView groupmemberRemoveTxt, ConstraintLayout headerLayout, View horizontallineDemote,
      View horizontallinePromote, TextView promoteTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoteTxt = demoteTxt;
    this.groupmemberFilterTxt = groupmemberFilterTxt;
    this.groupmemberRemoveTxt = groupmemberRemoveTxt;
    this.headerLayout = headerLayout;
    this.horizontallineDemote = horizontallineDemote;
    this.horizontallinePromote = horizontallinePromote;
    this.promoteTxt = promoteTxt;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated sheet is added to root.
   */
  @NonNull
  public static FragmentGroupMemberRoleChangeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the form that all inflate calls with a parent reach. It hands the layout id, parent,
   * attach choice and component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberRoleChangeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberRoleChangeBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_group_member_role_change_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentGroupMemberRoleChangeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends null and false to inflateInternal, which matches the form above called without a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberRoleChangeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberRoleChangeBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_group_member_role_change_bottomsheet, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentGroupMemberRoleChangeBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the bottom sheet's layout id to the base bind and casts the result, so the view should
   * come from that layout.
   */
  @Deprecated
  public static FragmentGroupMemberRoleChangeBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupMemberRoleChangeBottomsheetBinding)bind(component, view, R.layout.fragment_group_member_role_change_bottomsheet);
  }
}
