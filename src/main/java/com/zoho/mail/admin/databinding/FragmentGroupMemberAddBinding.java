/*
 * Holds typed references to the views of the fragment_group_member_add layout: a toolbar with a
 * close button, a title and a done label, a search field with a divider line, a label, and a list.
 * It provides the standard data-binding factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload, and that overload hands
 * R.layout.fragment_group_member_add to inflateInternal or the base bind. The library chooses the
 * concrete subclass, and that subclass supplies every view through the protected constructor.
 */
package com.zoho.mail.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.mail.admin.R;

public abstract class FragmentGroupMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar addGrpmemberToolbar;

  @NonNull
  public final AppBarLayout addgrpmemberAppbarlayout;

  @NonNull
  public final SearchView addmemberSearch;

  @NonNull
  public final ImageView closeAddgrpmember;

  @NonNull
  public final RecyclerView groupmemberRecycle;

  @NonNull
  public final TextView grpMemberDonebutton;

  @NonNull
  public final TextView grpmemberaddToolbarText;

  /**
   * Typed only as View, since the code needs nothing beyond the base class for this divider.
   */
  @NonNull
  public final View horizontallineSearchview;

  @NonNull
  public final TextView selectedmemberText;

  /**
   * Every view is passed in already located, because the fields are final and marked NonNull with
   * no later lookup. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected FragmentGroupMemberAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar addGrpmemberToolbar, AppBarLayout addgrpmemberAppbarlayout,
      SearchView addmemberSearch, ImageView closeAddgrpmember, RecyclerView groupmemberRecycle,
      TextView grpMemberDonebutton, TextView grpmemberaddToolbarText,
      View horizontallineSearchview, TextView selectedmemberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGrpmemberToolbar = addGrpmemberToolbar;
    this.addgrpmemberAppbarlayout = addgrpmemberAppbarlayout;
    this.addmemberSearch = addmemberSearch;
    this.closeAddgrpmember = closeAddgrpmember;
    this.groupmemberRecycle = groupmemberRecycle;
    this.grpMemberDonebutton = grpMemberDonebutton;
    this.grpmemberaddToolbarText = grpmemberaddToolbarText;
    this.horizontallineSearchview = horizontallineSearchview;
    this.selectedmemberText = selectedmemberText;
  }

  /**
   * attachToRoot true adds the tree to root; with false, root may be null and only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and the binding the library builds for it is cast to this type.
    return ViewDataBinding.<FragmentGroupMemberAddBinding>inflateInternal(inflater, R.layout.fragment_group_member_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberAddBinding>inflateInternal(inflater, R.layout.fragment_group_member_add, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_group_member_add rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentGroupMemberAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMemberAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast back to this type.
    return (FragmentGroupMemberAddBinding)bind(component, view, R.layout.fragment_group_member_add);
  }
}
