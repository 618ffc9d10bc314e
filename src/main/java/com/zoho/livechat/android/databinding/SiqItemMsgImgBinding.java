/*
 * Binds R.layout.siq_item_msg_img to fifteen typed view fields plus the private root. inflate
 * loads the layout without attaching it, adds it to the parent by hand when asked, and passes it
 * to bind. bind resolves fourteen ids in a fixed order among the root's descendants. If all
 * resolve, the private constructor stores them; otherwise bind throws a NullPointerException
 * naming the first absent id. rootView and siqMsgImgView are one object.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMsgImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacerViewCard;

  @NonNull
  public final View connectorView;

  @NonNull
  public final View gradientScrimView;

  @NonNull
  public final View scrimView;

  @NonNull
  public final RelativeLayout siqAttachmentDetailParent;

  @NonNull
  public final MobilistenTextView siqAttachmentDetailText;

  @NonNull
  public final ImageView siqAttachmentIcon;

  @NonNull
  public final MobilistenTextView siqImageMessageEdited;

  @NonNull
  public final ImageView siqImageStatusIcon;

  @NonNull
  public final ConstraintLayout siqImageStatusParent;

  @NonNull
  public final MobilistenTextView siqImageTimeView;

  @NonNull
  public final AppCompatImageView siqMsgAttImg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View siqMsgAttImgBlur;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout siqMsgImgView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Stores the references bind found; because it is private, no binding can exist with any of
   * these null.
   */
  private SiqItemMsgImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacerViewCard, @NonNull View connectorView,
      @NonNull View gradientScrimView, @NonNull View scrimView,
      @NonNull RelativeLayout siqAttachmentDetailParent,
      @NonNull MobilistenTextView siqAttachmentDetailText, @NonNull ImageView siqAttachmentIcon,
      @NonNull MobilistenTextView siqImageMessageEdited, @NonNull ImageView siqImageStatusIcon,
      @NonNull ConstraintLayout siqImageStatusParent, @NonNull MobilistenTextView siqImageTimeView,
      @NonNull AppCompatImageView siqMsgAttImg, @NonNull View siqMsgAttImgBlur,
      @NonNull ConstraintLayout siqMsgImgView, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.bottomSpacerViewCard = bottomSpacerViewCard;
    this.connectorView = connectorView;
    this.gradientScrimView = gradientScrimView;
    this.scrimView = scrimView;
    this.siqAttachmentDetailParent = siqAttachmentDetailParent;
    this.siqAttachmentDetailText = siqAttachmentDetailText;
    this.siqAttachmentIcon = siqAttachmentIcon;
    this.siqImageMessageEdited = siqImageMessageEdited;
    this.siqImageStatusIcon = siqImageStatusIcon;
    this.siqImageStatusParent = siqImageStatusParent;
    this.siqImageTimeView = siqImageTimeView;
    this.siqMsgAttImg = siqMsgAttImg;
    this.siqMsgAttImgBlur = siqMsgAttImgBlur;
    this.siqMsgImgView = siqMsgImgView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  /**
   * Returns the ConstraintLayout root that bind searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the result is the item view itself, adding it by hand afterwards.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SiqItemMsgImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_item_msg_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants carry all fourteen ids. Missing views give a
   * NullPointerException; a root of another type gives a ClassCastException at the cast before the
   * top_spacer_view_card lookup.
   */
  @NonNull
  public static SiqItemMsgImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById checks each direct child's subtree and returns null when none holds the
      // id.
      id = R.id.bottom_spacer_view_card;
      View bottomSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacerViewCard == null) {
        break missingId;
      }

      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.gradient_scrim_view;
      View gradientScrimView = ViewBindings.findChildViewById(rootView, id);
      if (gradientScrimView == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      View scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.siq_attachment_detail_parent;
      RelativeLayout siqAttachmentDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDetailParent == null) {
        break missingId;
      }

      id = R.id.siq_attachment_detail_text;
      MobilistenTextView siqAttachmentDetailText = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentDetailText == null) {
        break missingId;
      }

      id = R.id.siq_attachment_icon;
      ImageView siqAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.siq_image_message_edited;
      MobilistenTextView siqImageMessageEdited = ViewBindings.findChildViewById(rootView, id);
      if (siqImageMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_image_status_icon;
      ImageView siqImageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqImageStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_image_status_parent;
      ConstraintLayout siqImageStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (siqImageStatusParent == null) {
        break missingId;
      }

      id = R.id.siq_image_timeView;
      MobilistenTextView siqImageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (siqImageTimeView == null) {
        break missingId;
      }

      id = R.id.siq_msg_att_img;
      AppCompatImageView siqMsgAttImg = ViewBindings.findChildViewById(rootView, id);
      if (siqMsgAttImg == null) {
        break missingId;
      }

      id = R.id.siq_msg_att_img_blur;
      View siqMsgAttImgBlur = ViewBindings.findChildViewById(rootView, id);
      if (siqMsgAttImgBlur == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so it is cast here instead.
      ConstraintLayout siqMsgImgView = (ConstraintLayout) rootView;

      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new SiqItemMsgImgBinding((ConstraintLayout) rootView, bottomSpacerViewCard,
          connectorView, gradientScrimView, scrimView, siqAttachmentDetailParent,
          siqAttachmentDetailText, siqAttachmentIcon, siqImageMessageEdited, siqImageStatusIcon,
          siqImageStatusParent, siqImageTimeView, siqMsgAttImg, siqMsgAttImgBlur, siqMsgImgView,
          topSpacerViewCard);
    }
    // id names the first view that was not found, e.g. a layout lacking only siq_msg_att_img
    // yields a message ending in id/siq_msg_att_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
