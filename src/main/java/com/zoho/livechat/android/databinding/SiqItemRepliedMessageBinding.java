/*
 * Binds the siq_item_replied_message layout to typed references for an attachment type image, a
 * background view, message and sender name text views, a vertical bar and a space below that bar.
 * Its single inflate requires a parent, adds the layout's content to that parent and binds against
 * the parent itself. As a result, getRoot returns the caller's ViewGroup rather than a newly
 * created view. bind finds the six children by id in order and throws if any is absent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemRepliedMessageBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever view bind receives, such as the parent given
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageRepliedAttachmentType;

  @NonNull
  public final View repliedMessageBackground;

  @NonNull
  public final MobilistenTextView textViewRepliedMessage;

  @NonNull
  public final MobilistenTextView textViewRepliedMessageSenderName;

  @NonNull
  public final View verticalBar;

  @NonNull
  public final View verticalBarBottomSpace;

  private SiqItemRepliedMessageBinding(@NonNull View rootView,
      @NonNull ImageView imageRepliedAttachmentType, @NonNull View repliedMessageBackground,
      @NonNull MobilistenTextView textViewRepliedMessage,
      @NonNull MobilistenTextView textViewRepliedMessageSenderName, @NonNull View verticalBar,
      @NonNull View verticalBarBottomSpace) {
    this.rootView = rootView;
    this.imageRepliedAttachmentType = imageRepliedAttachmentType;
    this.repliedMessageBackground = repliedMessageBackground;
    this.textViewRepliedMessage = textViewRepliedMessage;
    this.textViewRepliedMessageSenderName = textViewRepliedMessageSenderName;
    this.verticalBar = verticalBar;
    this.verticalBarBottomSpace = verticalBarBottomSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemRepliedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here before inflating,
    // since the content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. That is why the children are then
    // looked up inside parent.
    inflater.inflate(R.layout.siq_item_replied_message, parent);
    return bind(parent);
  }

  @NonNull
  public static SiqItemRepliedMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out names the missing view.
    missingId: {
      id = R.id.image_replied_attachment_type;
      ImageView imageRepliedAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (imageRepliedAttachmentType == null) {
        break missingId;
      }

      id = R.id.replied_message_background;
      View repliedMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageBackground == null) {
        break missingId;
      }

      id = R.id.text_view_replied_message;
      MobilistenTextView textViewRepliedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepliedMessage == null) {
        break missingId;
      }

      id = R.id.text_view_replied_message_sender_name;
      MobilistenTextView textViewRepliedMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepliedMessageSenderName == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      View verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      id = R.id.vertical_bar_bottom_space;
      View verticalBarBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarBottomSpace == null) {
        break missingId;
      }

      return new SiqItemRepliedMessageBinding(rootView, imageRepliedAttachmentType,
          repliedMessageBackground, textViewRepliedMessage, textViewRepliedMessageSenderName,
          verticalBar, verticalBarBottomSpace);
    }
    // If the sender name view is absent, for example, the message ends in
    // id/text_view_replied_message_sender_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
