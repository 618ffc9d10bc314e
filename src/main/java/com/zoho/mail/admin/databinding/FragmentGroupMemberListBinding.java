/*
 * Declares the binding for the group-member list layout. It holds nine public view fields that the
 * constructor fills once, plus static inflate and bind entry points that return a concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * @Deprecated forms. Those forms call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_group_member_list, so every path resolves the same layout.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.mail.admin.R;

public abstract class FragmentGroupMemberListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding keeps the same
   * view references for its whole life.
   */
  @NonNull
  public final ImageButton addgrpMemberBtn;

  @NonNull
  public final ImageView alltextDownarrow;

  @NonNull
  public final ImageView groupfiltermemberImg;

  @NonNull
  public final TextView groupmemberFilterText;

  @NonNull
  public final ConstraintLayout groupmemberFilterlayout;

  @NonNull
  public final SearchView groupmemberSearchview;

  @NonNull
  public final NestedScrollView groupmemberlistEmptyscreen;

  @NonNull
  public final RecyclerView groupmemberrecycle;

  @NonNull
  public final View horizontallineGroupmemberlistview;

  /**
   * Subclasses pass views they have already looked up from the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentGroupMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addgrpMemberBtn, ImageView alltextDownarrow, ImageView groupfiltermemberImg,
      TextView groupmemberFilterText, ConstraintLayout groupmemberFilterlayout,
      SearchView groupmemberSearchview, NestedScrollView groupmemberlistEmptyscreen,
      RecyclerView groupmemberrecycle, View horizontallineGroupmemberlistview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addgrpMemberBtn = addgrpMemberBtn;
    this.alltextDownarrow = alltextDownarrow;
    this.groupfiltermemberImg = groupfiltermemberImg;
    this.groupmemberFilterText = groupmemberFilterText;
    this.groupmemberFilterlayout = groupmemberFilterlayout;
    this.groupmemberSearchview = groupmemberSearchview;
    this.groupmemberlistEmptyscreen = groupmemberlistEmptyscreen;
    this.groupmemberrecycle = groupmemberrecycle;
    this.horizontallineGroupmemberlistview = horizontallineGroupmemberlistview;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberListBinding>inflateInternal(inflater, R.layout.fragment_group_member_list, root, attachToRoot, component);
  }

  /**
   * Works like the three-argument form with no parent and no attaching, so the caller must add the
   * returned root to a view tree.
   */
  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMemberListBinding>inflateInternal(inflater, R.layout.fragment_group_member_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view is expected to
   * come from fragment_group_member_list, because the base bind is given that layout id and its
   * result is cast to this type.
   */
  public static FragmentGroupMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupMemberListBinding)bind(component, view, R.layout.fragment_group_member_list);
  }
}
