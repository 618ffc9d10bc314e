/*
 * Exposes typed references to the views of the siq_item_msg_att layout: image views, relative
 * layouts, text views, a CircularProgressIndicator, nested layouts and plain spacer views. inflate
 * builds the tree from the layout and passes its root to bind. bind fetches eighteen children by
 * id in a fixed sequence and stops at the first missing one with a NullPointerException naming
 * that id. The root must be a ConstraintLayout. It is cast twice, once as siqMsgAttView and once
 * as the private rootView, so both refer to the same object.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMsgAttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqAttActionIcon;

  @NonNull
  public final RelativeLayout siqAttDownloadButton;

  @NonNull
  public final RelativeLayout siqAttDownloadParent;

  @NonNull
  public final View siqAttFileDotSeparator;

  @NonNull
  public final TextView siqAttFileExt;

  @NonNull
  public final ImageView siqAttIcon;

  @NonNull
  public final RelativeLayout siqAttIconParent;

  @NonNull
  public final TextView siqAttName;

  @NonNull
  public final CircularProgressIndicator siqAttProgressbar;

  @NonNull
  public final TextView siqAttSize;

  @NonNull
  public final AppCompatImageView siqAttStatusIcon;

  @NonNull
  public final ConstraintLayout siqAttStatusLayout;

  @NonNull
  public final MobilistenTextView siqAttTimeView;

  @NonNull
  public final MobilistenTextView siqAttachmentMessageEditedText;

  @NonNull
  public final View siqFileBackgroundView;

  @NonNull
  public final LinearLayout siqFileDetailsLayout;

  @NonNull
  public final ConstraintLayout siqMsgAttView;

  @NonNull
  public final View topSpacerViewCard;

  /**
   * Private, so every instance comes from bind, which guarantees that each argument was found. The
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private SiqItemMsgAttBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
      @NonNull ImageView siqAttActionIcon, @NonNull RelativeLayout siqAttDownloadButton,
      @NonNull RelativeLayout siqAttDownloadParent, @NonNull View siqAttFileDotSeparator,
      @NonNull TextView siqAttFileExt, @NonNull ImageView siqAttIcon,
      @NonNull RelativeLayout siqAttIconParent, @NonNull TextView siqAttName,
      @NonNull CircularProgressIndicator siqAttProgressbar, @NonNull TextView siqAttSize,
      @NonNull AppCompatImageView siqAttStatusIcon, @NonNull ConstraintLayout siqAttStatusLayout,
      @NonNull MobilistenTextView siqAttTimeView,
      @NonNull MobilistenTextView siqAttachmentMessageEditedText,
      @NonNull View siqFileBackgroundView, @NonNull LinearLayout siqFileDetailsLayout,
      @NonNull ConstraintLayout siqMsgAttView, @NonNull View topSpacerViewCard) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqAttActionIcon = siqAttActionIcon;
    this.siqAttDownloadButton = siqAttDownloadButton;
    this.siqAttDownloadParent = siqAttDownloadParent;
    this.siqAttFileDotSeparator = siqAttFileDotSeparator;
    this.siqAttFileExt = siqAttFileExt;
    this.siqAttIcon = siqAttIcon;
    this.siqAttIconParent = siqAttIconParent;
    this.siqAttName = siqAttName;
    this.siqAttProgressbar = siqAttProgressbar;
    this.siqAttSize = siqAttSize;
    this.siqAttStatusIcon = siqAttStatusIcon;
    this.siqAttStatusLayout = siqAttStatusLayout;
    this.siqAttTimeView = siqAttTimeView;
    this.siqAttachmentMessageEditedText = siqAttachmentMessageEditedText;
    this.siqFileBackgroundView = siqFileBackgroundView;
    this.siqFileDetailsLayout = siqFileDetailsLayout;
    this.siqMsgAttView = siqMsgAttView;
    this.topSpacerViewCard = topSpacerViewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params declared in the layout are dropped and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_msg_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgAttBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step writes the next id before the lookup, so the exception reports the exact view that
    // failed; for example, if siq_att_name is absent, the first eight lookups succeed and the
    // message names siq_att_name.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_att_action_icon;
      ImageView siqAttActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAttActionIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_download_button;
      RelativeLayout siqAttDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (siqAttDownloadButton == null) {
        break missingId;
      }

      id = R.id.siq_att_download_parent;
      RelativeLayout siqAttDownloadParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAttDownloadParent == null) {
        break missingId;
      }

      id = R.id.siq_att_file_dot_separator;
      View siqAttFileDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqAttFileDotSeparator == null) {
        break missingId;
      }

      id = R.id.siq_att_file_ext;
      TextView siqAttFileExt = ViewBindings.findChildViewById(rootView, id);
      if (siqAttFileExt == null) {
        break missingId;
      }

      id = R.id.siq_att_icon;
      ImageView siqAttIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAttIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_icon_parent;
      RelativeLayout siqAttIconParent = ViewBindings.findChildViewById(rootView, id);
      if (siqAttIconParent == null) {
        break missingId;
      }

      id = R.id.siq_att_name;
      TextView siqAttName = ViewBindings.findChildViewById(rootView, id);
      if (siqAttName == null) {
        break missingId;
      }

      id = R.id.siq_att_progressbar;
      // The generic lookup casts to CircularProgressIndicator on assignment; a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      CircularProgressIndicator siqAttProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqAttProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_att_size;
      TextView siqAttSize = ViewBindings.findChildViewById(rootView, id);
      if (siqAttSize == null) {
        break missingId;
      }

      id = R.id.siq_att_status_icon;
      AppCompatImageView siqAttStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqAttStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_att_status_layout;
      ConstraintLayout siqAttStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqAttStatusLayout == null) {
        break missingId;
      }

      id = R.id.siq_att_timeView;
      MobilistenTextView siqAttTimeView = ViewBindings.findChildViewById(rootView, id);
      if (siqAttTimeView == null) {
        break missingId;
      }

      id = R.id.siq_attachment_message_edited_text;
      MobilistenTextView siqAttachmentMessageEditedText = ViewBindings.findChildViewById(rootView, id);
      if (siqAttachmentMessageEditedText == null) {
        break missingId;
      }

      id = R.id.siq_file_background_view;
      View siqFileBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (siqFileBackgroundView == null) {
        break missingId;
      }

      id = R.id.siq_file_details_layout;
      LinearLayout siqFileDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqFileDetailsLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id, so it cannot trigger the
      // missing-id path. A non-ConstraintLayout root throws ClassCastException here, after
      // seventeen lookups have already run.
      ConstraintLayout siqMsgAttView = (ConstraintLayout) rootView;

      // The eighteenth and last lookup; id is updated first, so a miss reports the spacer and not
      // siq_file_details_layout.
      id = R.id.top_spacer_view_card;
      View topSpacerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerViewCard == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded and the cast held, so no field of the
      // binding is ever null.
      return new SiqItemMsgAttBinding((ConstraintLayout) rootView, connectorView, siqAttActionIcon,
          siqAttDownloadButton, siqAttDownloadParent, siqAttFileDotSeparator, siqAttFileExt,
          siqAttIcon, siqAttIconParent, siqAttName, siqAttProgressbar, siqAttSize, siqAttStatusIcon,
          siqAttStatusLayout, siqAttTimeView, siqAttachmentMessageEditedText, siqFileBackgroundView,
          siqFileDetailsLayout, siqMsgAttView, topSpacerViewCard);
    }
    // getResourceName turns the int id into its package:type/name form, giving the error message a
    // readable view name in place of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
