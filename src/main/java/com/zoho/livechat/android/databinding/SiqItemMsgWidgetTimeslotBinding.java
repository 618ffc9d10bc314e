/*
 * Wraps the siq_item_msg_widget_timeslot layout, whose root is a ConstraintLayout, in an object
 * that holds typed references to its connector view, card button text, card image, timeslot button
 * row and calendar icon. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when every one is found.
 * The root also serves as siqChatCardTypeTimeslots, so that field and getRoot return the same
 * object.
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

public final class SiqItemMsgWidgetTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypeTimeslots;

  @NonNull
  public final LinearLayout siqTimeslotButtonView;

  @NonNull
  public final ImageView siqTimeslotCalenderIcon;

  private SiqItemMsgWidgetTimeslotBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqChatCardButtonText,
      @NonNull ImageView siqChatCardImage, @NonNull ConstraintLayout siqChatCardTypeTimeslots,
      @NonNull LinearLayout siqTimeslotButtonView, @NonNull ImageView siqTimeslotCalenderIcon) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeTimeslots = siqChatCardTypeTimeslots;
    this.siqTimeslotButtonView = siqTimeslotButtonView;
    this.siqTimeslotCalenderIcon = siqTimeslotCalenderIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, while the call returns the new
    // root instead of parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_timeslot, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetTimeslotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button_text;
      TextView siqChatCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButtonText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root cast to ConstraintLayout. A root of
      // another type fails with ClassCastException here, before the timeslot button and icon
      // lookups run.
      ConstraintLayout siqChatCardTypeTimeslots = (ConstraintLayout) rootView;

      id = R.id.siq_timeslot_button_view;
      LinearLayout siqTimeslotButtonView = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotButtonView == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_calender_icon;
      ImageView siqTimeslotCalenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotCalenderIcon == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetTimeslotBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButtonText, siqChatCardImage, siqChatCardTypeTimeslots, siqTimeslotButtonView,
          siqTimeslotCalenderIcon);
    }
    // getResourceName returns the full package:type/entry name. For example, if the card image is
    // absent the message ends in id/siq_chat_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
