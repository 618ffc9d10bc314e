/*
 * Holds typed references to the views of one name-input chat card layout, built either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate methods create
 * the tree and pass it to bind, which looks up each required child by id in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Every reference is final and set once in the private constructor, so one binding always points
 * into a single inflated tree, and getRoot returns the top of that tree.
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

public final class SiqItemMsgWidgetInputNameBinding implements ViewBinding {
  /**
   * The same object as siqChatCardTypeInputName, kept private and reached through getRoot as the
   * ViewBinding interface requires.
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
  public final EditText siqChatCardInputNameEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputNameParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final ImageView siqChatCardInputSendButtonIcon;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputName;

  @NonNull
  public final TextView siqInputNameTimetextview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private SiqItemMsgWidgetInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull TextView siqChatCardInputErrorview, @NonNull EditText siqChatCardInputNameEdittext,
      @NonNull LinearLayout siqChatCardInputNameParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ImageView siqChatCardInputSendButtonIcon,
      @NonNull ConstraintLayout siqChatCardTypeInputName, @NonNull TextView siqInputNameTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputNameEdittext = siqChatCardInputNameEdittext;
    this.siqChatCardInputNameParent = siqChatCardInputNameParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardInputSendButtonIcon = siqChatCardInputSendButtonIcon;
    this.siqChatCardTypeInputName = siqChatCardTypeInputName;
    this.siqInputNameTimetextview = siqInputNameTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the result stays detached.
   */
  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used to add the root.
   */
  @NonNull
  public static SiqItemMsgWidgetInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type, while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_name, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root, not parent, as the value handed to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, such as a reused list row. rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static SiqItemMsgWidgetInputNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps straight to the error path with id still holding the id just tried.
    // For example, if connector_view and the image are found but the edit text is not, id stays at
    // siq_chat_card_input_name_edittext, and later views are never looked up.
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

      id = R.id.siq_chat_card_input_name_edittext;
      EditText siqChatCardInputNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputNameEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_name_parent;
      LinearLayout siqChatCardInputNameParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputNameParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button_icon;
      ImageView siqChatCardInputSendButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButtonIcon == null) {
        break missingId;
      }

      // The card container is the root view itself, so it needs no lookup and can never be
      // reported missing.
      ConstraintLayout siqChatCardTypeInputName = (ConstraintLayout) rootView;

      id = R.id.siq_input_name_timetextview;
      TextView siqInputNameTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqInputNameTimetextview == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new SiqItemMsgWidgetInputNameBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputErrorview, siqChatCardInputNameEdittext,
          siqChatCardInputNameParent, siqChatCardInputSendButton, siqChatCardInputSendButtonIcon,
          siqChatCardTypeInputName, siqInputNameTimetextview);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
