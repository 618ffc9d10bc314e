/*
 * Holds the views of the calendar card: six children found by id (a plain View, two TextViews, a
 * LinearLayout and two ImageViews) and the root ConstraintLayout, which is also stored as
 * siqChatCardTypeCalendar. inflate builds the tree and bind checks the ids one after another,
 * returning a holder only if all six exist and throwing otherwise.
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

public final class SiqItemMsgWidgetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqCalendarTimetextview;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final ImageView siqChatCardButtonIcon;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypeCalendar;

  private SiqItemMsgWidgetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqCalendarTimetextview,
      @NonNull LinearLayout siqChatCardButton, @NonNull ImageView siqChatCardButtonIcon,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypeCalendar) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqCalendarTimetextview = siqCalendarTimetextview;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonIcon = siqChatCardButtonIcon;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeCalendar = siqChatCardTypeCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment is done by the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each id is assigned just before its lookup, so after a break it names the view that was not
    // found; e.g. if siq_chat_card_button is absent, the two lookups after it never run.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_calendar_timetextview;
      TextView siqCalendarTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqCalendarTimetextview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button;
      LinearLayout siqChatCardButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button_icon;
      ImageView siqChatCardButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButtonIcon == null) {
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

      // The root's own id is not searched for; the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout siqChatCardTypeCalendar = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetCalendarBinding((ConstraintLayout) rootView, connectorView,
          siqCalendarTimetextview, siqChatCardButton, siqChatCardButtonIcon, siqChatCardButtonText,
          siqChatCardImage, siqChatCardTypeCalendar);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
