/*
 * Inflates or wraps the siq_widget_images_item layout and keeps typed references to its views: the
 * root LinearLayout, a card holding an image and a progress bar, and an inner parent layout. Both
 * inflate overloads end in bind. bind looks up each required child by id and builds the binding
 * only when every one is found. Otherwise it throws, naming the first missing id.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqWidgetImagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ProgressBar siqChatCardImageProgressBar;

  @NonNull
  public final LinearLayout siqChatCardTypeImage;

  @NonNull
  public final CardView siqChatCardTypeImageLayout;

  @NonNull
  public final LinearLayout siqChatCardTypeImageParent;

  private SiqWidgetImagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView siqChatCardImage, @NonNull ProgressBar siqChatCardImageProgressBar,
      @NonNull LinearLayout siqChatCardTypeImage, @NonNull CardView siqChatCardTypeImageLayout,
      @NonNull LinearLayout siqChatCardTypeImageParent) {
    this.rootView = rootView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardImageProgressBar = siqChatCardImageProgressBar;
    this.siqChatCardTypeImage = siqChatCardTypeImage;
    this.siqChatCardTypeImageLayout = siqChatCardTypeImageLayout;
    this.siqChatCardTypeImageParent = siqChatCardTypeImageParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqWidgetImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqWidgetImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attachment is left
    // false here and done by addView below only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.siq_widget_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqWidgetImagesItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this labeled block and skips the return. Control
    // then falls to the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image_progressBar;
      ProgressBar siqChatCardImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImageProgressBar == null) {
        break missingId;
      }

      // This needs no lookup because the field refers to the root view itself, so it cannot be
      // missing.
      LinearLayout siqChatCardTypeImage = (LinearLayout) rootView;

      id = R.id.siq_chat_card_type_image_layout;
      CardView siqChatCardTypeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTypeImageLayout == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_type_image_parent;
      LinearLayout siqChatCardTypeImageParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTypeImageParent == null) {
        break missingId;
      }

      return new SiqWidgetImagesItemBinding((LinearLayout) rootView, siqChatCardImage,
          siqChatCardImageProgressBar, siqChatCardTypeImage, siqChatCardTypeImageLayout,
          siqChatCardTypeImageParent);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
