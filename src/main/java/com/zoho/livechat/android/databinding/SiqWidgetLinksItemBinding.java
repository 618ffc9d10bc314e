/*
 * Inflates or wraps the siq_widget_links_item layout and exposes its divider, icon, parent layout
 * and text view as typed fields. Both inflate overloads delegate to bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * The root itself must be a LinearLayout, because it is cast when the binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqWidgetLinksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View siqChatCardLinkDivider;

  @NonNull
  public final ImageView siqChatCardLinkImage;

  @NonNull
  public final LinearLayout siqChatCardLinkParent;

  @NonNull
  public final TextView siqChatCardLinkText;

  private SiqWidgetLinksItemBinding(@NonNull LinearLayout rootView,
      @NonNull View siqChatCardLinkDivider, @NonNull ImageView siqChatCardLinkImage,
      @NonNull LinearLayout siqChatCardLinkParent, @NonNull TextView siqChatCardLinkText) {
    this.rootView = rootView;
    this.siqChatCardLinkDivider = siqChatCardLinkDivider;
    this.siqChatCardLinkImage = siqChatCardLinkImage;
    this.siqChatCardLinkParent = siqChatCardLinkParent;
    this.siqChatCardLinkText = siqChatCardLinkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqWidgetLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqWidgetLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent only supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.siq_widget_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqWidgetLinksItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. The return
    // runs only when all four views are found.
    missingId: {
      id = R.id.siq_chat_card_link_divider;
      // The divider is typed as plain View, so any view class carrying this id is accepted.
      View siqChatCardLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinkDivider == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_link_image;
      ImageView siqChatCardLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinkImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_link_parent;
      LinearLayout siqChatCardLinkParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinkParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_link_text;
      TextView siqChatCardLinkText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinkText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new SiqWidgetLinksItemBinding((LinearLayout) rootView, siqChatCardLinkDivider,
          siqChatCardLinkImage, siqChatCardLinkParent, siqChatCardLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
