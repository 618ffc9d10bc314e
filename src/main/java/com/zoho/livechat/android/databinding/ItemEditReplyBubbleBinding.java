/*
 * Binds the item_edit_reply_bubble layout: a ConstraintLayout root with a Barrier, two plain
 * views, three images and two MobilistenTextView texts. bind resolves eight children of the root
 * in order and uses the root itself as layoutEditReply. It calls the private constructor only
 * after all of them are found, so a bound instance never lacks a view. Callers either inflate the
 * layout here or pass a root already inflated from it to bind.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class ItemEditReplyBubbleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same view in layoutEditReply.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; binding only
   * requires that it is present under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView editOrReplyAttachmentTypeImage;

  @NonNull
  public final ImageView editOrReplyClose;

  @NonNull
  public final ImageView editOrReplyImagePreview;

  @NonNull
  public final MobilistenTextView editOrReplyMessageSubText;

  @NonNull
  public final MobilistenTextView editOrReplyTitleText;

  /**
   * The root itself, cast in bind; it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutEditReply;

  @NonNull
  public final View verticalBar;

  private ItemEditReplyBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomSpacer, @NonNull ImageView editOrReplyAttachmentTypeImage,
      @NonNull ImageView editOrReplyClose, @NonNull ImageView editOrReplyImagePreview,
      @NonNull MobilistenTextView editOrReplyMessageSubText,
      @NonNull MobilistenTextView editOrReplyTitleText, @NonNull ConstraintLayout layoutEditReply,
      @NonNull View verticalBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpacer = bottomSpacer;
    this.editOrReplyAttachmentTypeImage = editOrReplyAttachmentTypeImage;
    this.editOrReplyClose = editOrReplyClose;
    this.editOrReplyImagePreview = editOrReplyImagePreview;
    this.editOrReplyMessageSubText = editOrReplyMessageSubText;
    this.editOrReplyTitleText = editOrReplyTitleText;
    this.layoutEditReply = layoutEditReply;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the bubble gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_reply_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditReplyBubbleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_attachment_type_image;
      ImageView editOrReplyAttachmentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyAttachmentTypeImage == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_close;
      ImageView editOrReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyClose == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_image_preview;
      ImageView editOrReplyImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyImagePreview == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_message_sub_text;
      MobilistenTextView editOrReplyMessageSubText = ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyMessageSubText == null) {
        break missingId;
      }

      id = R.id.edit_or_reply_title_text;
      MobilistenTextView editOrReplyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editOrReplyTitleText == null) {
        break missingId;
      }

      // Cast from the root, with no lookup and no id change. id still holds the title text's id,
      // but that lookup has already succeeded, so it cannot be reported for this step.
      ConstraintLayout layoutEditReply = (ConstraintLayout) rootView;

      id = R.id.vertical_bar;
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for both
      // casts.
      return new ItemEditReplyBubbleBinding((ConstraintLayout) rootView, barrier, bottomSpacer,
          editOrReplyAttachmentTypeImage, editOrReplyClose, editOrReplyImagePreview,
          editOrReplyMessageSubText, editOrReplyTitleText, layoutEditReply, verticalBar);
    }
    // Example: if edit_or_reply_close is missing, binding stops there, id holds
    // R.id.edit_or_reply_close, and the message names that entry; the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
