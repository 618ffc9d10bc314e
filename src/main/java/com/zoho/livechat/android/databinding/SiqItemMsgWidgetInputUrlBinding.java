/*
 * Holds typed references to the views of one URL-input chat card layout, obtained either by
 * inflating that layout or by binding an existing tree of it. Inflation always ends in bind, which
 * finds seven children by id in a fixed sequence and builds the binding only if every one is
 * present. Otherwise it throws with the resource name of the first absent id. References are
 * final, and the root is private behind getRoot.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetInputUrlBinding implements ViewBinding {
  /**
   * The card root; siqChatCardTypeInputUrl refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final EditText siqChatCardInputUrlEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputUrlParent;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputUrl;

  @NonNull
  public final TextView siqInputUrlTimetextview;

  /**
   * Private, so the only path to an instance is through bind's checks.
   */
  private SiqItemMsgWidgetInputUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull EditText siqChatCardInputUrlEdittext,
      @NonNull LinearLayout siqChatCardInputUrlParent,
      @NonNull ConstraintLayout siqChatCardTypeInputUrl, @NonNull TextView siqInputUrlTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardInputUrlEdittext = siqChatCardInputUrlEdittext;
    this.siqChatCardInputUrlParent = siqChatCardInputUrlParent;
    this.siqChatCardTypeInputUrl = siqChatCardTypeInputUrl;
    this.siqInputUrlTimetextview = siqInputUrlTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated card unattached, with no parent to shape its layout params.
   */
  @NonNull
  public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false.
   */
  @NonNull
  public static SiqItemMsgWidgetInputUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives matching layout params and returns the card
    // root, not the parent.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_url, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so bind still receives the card itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root from this layout; any other root type fails at the casts.
   */
  @NonNull
  public static SiqItemMsgWidgetInputUrlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so the break carries the id that failed. If the
    // first three views exist but siq_chat_card_input_send_button does not, that id is reported,
    // and the edit text, parent and time text are never looked up.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_url_edittext;
      EditText siqChatCardInputUrlEdittext = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputUrlEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_url_parent;
      LinearLayout siqChatCardInputUrlParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputUrlParent == null) {
        break missingId;
      }

      // The root doubles as the card container, so this field needs no lookup.
      ConstraintLayout siqChatCardTypeInputUrl = (ConstraintLayout) rootView;

      id = R.id.siq_input_url_timetextview;
      TextView siqInputUrlTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqInputUrlTimetextview == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded.
      return new SiqItemMsgWidgetInputUrlBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputErrorview, siqChatCardInputSendButton,
          siqChatCardInputUrlEdittext, siqChatCardInputUrlParent, siqChatCardTypeInputUrl,
          siqInputUrlTimetextview);
    }
    // Resolves the failing id to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an exception, so a layout missing any view yields no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
