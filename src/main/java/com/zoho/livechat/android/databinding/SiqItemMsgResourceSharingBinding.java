/*
 * Holds the views of the resource-sharing item: eight child views found by id (four TextViews, an
 * ImageView, two LinearLayouts and a plain View) plus the root ConstraintLayout. inflate creates
 * the view tree and bind resolves each child in a fixed order, stopping at the first that is
 * absent. The root serves as both rootView and resourceviewParent, so changes made through either
 * reference affect the same view. Callers get a holder with every field set, or an exception.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgResourceSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final ImageView creatorProfileIcon;

  @NonNull
  public final TextView resourceTitle;

  @NonNull
  public final TextView resourceType;

  @NonNull
  public final LinearLayout resourceviewLayout;

  @NonNull
  public final ConstraintLayout resourceviewParent;

  @NonNull
  public final LinearLayout siqResourceSharingStatusLayout;

  @NonNull
  public final TextView siqResourceSharingTimetextview;

  @NonNull
  public final View topSpacerViewCard;

  private SiqItemMsgResourceSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creatorName, @NonNull ImageView creatorProfileIcon,
      @NonNull TextView resourceTitle, @NonNull TextView resourceType,
      @NonNull LinearLayout resourceviewLayout, @NonNull ConstraintLayout resourceviewParent,
      @NonNull LinearLayout siqResourceSharingStatusLayout,
      @NonNull TextView siqResourceSharingTimetextview, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.creatorProfileIcon = creatorProfileIcon;
    this.resourceTitle = resourceTitle;
    this.resourceType = resourceType;
    this.resourceviewLayout = resourceviewLayout;
    this.resourceviewParent = resourceviewParent;
    this.siqResourceSharingStatusLayout = siqResourceSharingStatusLayout;
    this.siqResourceSharingTimetextview = siqResourceSharingTimetextview;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgResourceSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.siq_item_msg_resource_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view built from this layout, not only one produced by inflate; lookups run in the
   * order written, so when several views are absent only the first one checked is reported.
   */
  @NonNull
  public static SiqItemMsgResourceSharingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.creator_name;
      TextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.creator_profile_icon;
      ImageView creatorProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (creatorProfileIcon == null) {
        break missingId;
      }

      id = R.id.resource_title;
      TextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = R.id.resource_type;
      TextView resourceType = ViewBindings.findChildViewById(rootView, id);
      if (resourceType == null) {
        break missingId;
      }

      id = R.id.resourceview_layout;
      LinearLayout resourceviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceviewLayout == null) {
        break missingId;
      }

      // This cast sits between lookups but reads no child, so it does not change which missing id
      // gets reported; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout resourceviewParent = (ConstraintLayout) rootView;

      id = R.id.siq_resource_sharing_status_layout;
      LinearLayout siqResourceSharingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqResourceSharingStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_resource_sharing_timetextview;
      TextView siqResourceSharingTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqResourceSharingTimetextview == null) {
        break missingId;
      }

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      return new SiqItemMsgResourceSharingBinding((ConstraintLayout) rootView, creatorName,
          creatorProfileIcon, resourceTitle, resourceType, resourceviewLayout, resourceviewParent,
          siqResourceSharingStatusLayout, siqResourceSharingTimetextview, topSpacerViewCard);
    }
    // getResourceName yields a package:type/entry name, so if resource_title is the first view not
    // found the message ends in id/resource_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
