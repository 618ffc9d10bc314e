/*
 * Holds typed references to the views of the group_member_filter_bottomsheet layout, so callers
 * can reach them without looking them up by id. It also offers static factories that either
 * inflate that layout or attach to a view that already holds it. The fields come in sets of a
 * label, a tick image and a divider line, plus a header layout and a header text. The abstract
 * class only stores the views; its subclass in the same package resolves them from the layout and
 * runs the rebind cycle. Each factory without a component argument passes the default binding
 * component to its deprecated twin, which then calls into ViewDataBinding.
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

public abstract class GroupMemberFilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupmemberFilterTxt;

  @NonNull
  public final ImageView groupmemberallfilterTick;

  @NonNull
  public final TextView groupmemberallfilterTxt;

  @NonNull
  public final ImageView groupmemberfilterTick;

  @NonNull
  public final TextView groupmemberfilterTxt;

  @NonNull
  public final ImageView groupmoderatorsTick;

  @NonNull
  public final TextView groupmoderatorsTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View horizontallineGroupmoderators;

  @NonNull
  public final View horizontallineMemberallfilter;

  @NonNull
  public final View horizontallineMemberfilter;

  @NonNull
  public final View horizontallinePendinginvitation;

  @NonNull
  public final ImageView pendinginvitationTick;

  @NonNull
  public final TextView pendinginvitationTxt;

  /**
   * Receives each view already resolved by the subclass and stores it once. Because the fields are
   * final, a binding points at the same views for its whole life. The count of observed local
   * fields goes straight to the base class.
   */
  protected GroupMemberFilterBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupmemberFilterTxt, ImageView groupmemberallfilterTick,
      TextView groupmemberallfilterTxt, ImageView groupmemberfilterTick,
      TextView groupmemberfilterTxt, ImageView groupmoderatorsTick, TextView groupmoderatorsTxt,
      ConstraintLayout headerLayout, View horizontallineGroupmoderators,
      View horizontallineMemberallfilter, View horizontallineMemberfilter,
      View horizontallinePendinginvitation, ImageView pendinginvitationTick,
      TextView pendinginvitationTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupmemberFilterTxt = groupmemberFilterTxt;
    this.groupmemberallfilterTick = groupmemberallfilterTick;
    this.groupmemberallfilterTxt = groupmemberallfilterTxt;
    this.groupmemberfilterTick = groupmemberfilterTick;
    this.groupmemberfilterTxt = groupmemberfilterTxt;
    this.groupmoderatorsTick = groupmoderatorsTick;
    this.groupmoderatorsTxt = groupmoderatorsTxt;
    this.headerLayout = headerLayout;
    this.horizontallineGroupmoderators = horizontallineGroupmoderators;
    this.horizontallineMemberallfilter = horizontallineMemberallfilter;
    this.horizontallineMemberfilter = horizontallineMemberfilter;
    this.horizontallinePendinginvitation = horizontallinePendinginvitation;
    this.pendinginvitationTick = pendinginvitationTick;
    this.pendinginvitationTxt = pendinginvitationTxt;
  }

  @NonNull
  public static GroupMemberFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and any layout parameters that
    // depend on a parent are not applied; use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_member_filter_bottomsheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupMemberFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<GroupMemberFilterBottomsheetBinding>inflateInternal(inflater, R.layout.group_member_filter_bottomsheet, null, false, component);
  }

  @NonNull
  public static GroupMemberFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; with a null root, nothing
    // is attached whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_member_filter_bottomsheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupMemberFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GroupMemberFilterBottomsheetBinding>inflateInternal(inflater, R.layout.group_member_filter_bottomsheet, root, attachToRoot, component);
  }

  public static GroupMemberFilterBottomsheetBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one; the cast on the
    // delegate assumes the view came from group_member_filter_bottomsheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupMemberFilterBottomsheetBinding bind(@NonNull View view, Object component) {
    return (GroupMemberFilterBottomsheetBinding)bind(component, view, R.layout.group_member_filter_bottomsheet);
  }
}
