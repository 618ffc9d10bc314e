/*
 * Binds the item_call_history layout, whose ConstraintLayout root carries twelve views: image
 * icons, MobilistenTextView texts, a divider and a Group. bind looks up eleven of them as children
 * of the root, in field order, and reuses the root itself as siqCallItemParent. The private
 * constructor is reached only when every lookup succeeds, so a bound instance always holds all
 * twelve views. inflate with a parent lets the item take layout params from that container without
 * being attached unless attachToParent is true.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class ItemCallHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as siqCallItemParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqCalendarIcon;

  @NonNull
  public final MobilistenTextView siqCallDateAndTime;

  @NonNull
  public final MobilistenTextView siqCallDepartmentName;

  @NonNull
  public final View siqCallDivider;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. It is found by id
   * like any other child, so it must sit inside the root.
   */
  @NonNull
  public final Group siqCallExpandableViewsGroup;

  /**
   * Not looked up: bind casts the root into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout siqCallItemParent;

  @NonNull
  public final ImageView siqCallStatus;

  @NonNull
  public final MobilistenTextView siqCallSubTitleContent;

  @NonNull
  public final MobilistenTextView siqCallTitleContent;

  @NonNull
  public final ImageView siqDepartmentIcon;

  @NonNull
  public final MobilistenTextView siqLastModifiedTime;

  @NonNull
  public final ImageView siqUserDp;

  private ItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqCalendarIcon, @NonNull MobilistenTextView siqCallDateAndTime,
      @NonNull MobilistenTextView siqCallDepartmentName, @NonNull View siqCallDivider,
      @NonNull Group siqCallExpandableViewsGroup, @NonNull ConstraintLayout siqCallItemParent,
      @NonNull ImageView siqCallStatus, @NonNull MobilistenTextView siqCallSubTitleContent,
      @NonNull MobilistenTextView siqCallTitleContent, @NonNull ImageView siqDepartmentIcon,
      @NonNull MobilistenTextView siqLastModifiedTime, @NonNull ImageView siqUserDp) {
    this.rootView = rootView;
    this.siqCalendarIcon = siqCalendarIcon;
    this.siqCallDateAndTime = siqCallDateAndTime;
    this.siqCallDepartmentName = siqCallDepartmentName;
    this.siqCallDivider = siqCallDivider;
    this.siqCallExpandableViewsGroup = siqCallExpandableViewsGroup;
    this.siqCallItemParent = siqCallItemParent;
    this.siqCallStatus = siqCallStatus;
    this.siqCallSubTitleContent = siqCallSubTitleContent;
    this.siqCallTitleContent = siqCallTitleContent;
    this.siqDepartmentIcon = siqDepartmentIcon;
    this.siqLastModifiedTime = siqLastModifiedTime;
    this.siqUserDp = siqUserDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated item gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the item's own root. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.siq_calendar_icon;
      ImageView siqCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqCalendarIcon == null) {
        break missingId;
      }

      id = R.id.siq_call_date_and_time;
      MobilistenTextView siqCallDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (siqCallDateAndTime == null) {
        break missingId;
      }

      id = R.id.siq_call_department_name;
      MobilistenTextView siqCallDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (siqCallDepartmentName == null) {
        break missingId;
      }

      id = R.id.siq_call_divider;
      View siqCallDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqCallDivider == null) {
        break missingId;
      }

      id = R.id.siq_call_expandable_views_group;
      Group siqCallExpandableViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqCallExpandableViewsGroup == null) {
        break missingId;
      }

      // The cast sits between lookups without touching id. A missing siq_call_status below still
      // reports its own id, not the date text checked before the cast.
      ConstraintLayout siqCallItemParent = (ConstraintLayout) rootView;

      id = R.id.siq_call_status;
      ImageView siqCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (siqCallStatus == null) {
        break missingId;
      }

      id = R.id.siq_call_sub_title_content;
      MobilistenTextView siqCallSubTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (siqCallSubTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_call_title_content;
      MobilistenTextView siqCallTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (siqCallTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_department_icon;
      ImageView siqDepartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.siq_last_modified_time;
      MobilistenTextView siqLastModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (siqLastModifiedTime == null) {
        break missingId;
      }

      id = R.id.siq_user_dp;
      ImageView siqUserDp = ViewBindings.findChildViewById(rootView, id);
      if (siqUserDp == null) {
        break missingId;
      }

      // All eleven lookups passed. The root is cast a second time for rootView, so rootView and
      // siqCallItemParent refer to the same view.
      return new ItemCallHistoryBinding((ConstraintLayout) rootView, siqCalendarIcon,
          siqCallDateAndTime, siqCallDepartmentName, siqCallDivider, siqCallExpandableViewsGroup,
          siqCallItemParent, siqCallStatus, siqCallSubTitleContent, siqCallTitleContent,
          siqDepartmentIcon, siqLastModifiedTime, siqUserDp);
    }
    // Only the first missing view is reported. Example: if both siq_call_status and siq_user_dp
    // are absent, the break happens at siq_call_status, so id names it and siq_user_dp is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
