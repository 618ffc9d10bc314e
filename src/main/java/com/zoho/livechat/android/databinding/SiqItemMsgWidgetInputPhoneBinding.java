/*
 * Holds typed references to the views of one phone-input chat card layout, including a
 * country-code area made of a container, a dropdown icon and a text, alongside the phone text
 * field, a send control, an error text, an image, a time text and a connector view. The inflate
 * methods create the tree from that layout and pass it to bind, which is also the entry point for
 * trees inflated elsewhere. bind resolves ten children by id in a set order, returning a fully
 * filled binding or throwing for the first one it cannot find. All references are final, so a
 * binding stays tied to one tree.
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

public final class SiqItemMsgWidgetInputPhoneBinding implements ViewBinding {
  /**
   * Top of the tree; siqChatCardTypeInputPhone holds this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final LinearLayout siqChatCardInputCcode;

  @NonNull
  public final ImageView siqChatCardInputCcodeDropdown;

  @NonNull
  public final TextView siqChatCardInputCcodeText;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  @NonNull
  public final EditText siqChatCardInputPhoneEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputPhoneParent;

  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  @NonNull
  public final ConstraintLayout siqChatCardTypeInputPhone;

  @NonNull
  public final TextView siqInputPhoneTimetextview;

  /**
   * Called only from bind, once each lookup has produced a non-null view.
   */
  private SiqItemMsgWidgetInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardInputCcode,
      @NonNull ImageView siqChatCardInputCcodeDropdown,
      @NonNull TextView siqChatCardInputCcodeText, @NonNull TextView siqChatCardInputErrorview,
      @NonNull EditText siqChatCardInputPhoneEdittext,
      @NonNull LinearLayout siqChatCardInputPhoneParent,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputPhone,
      @NonNull TextView siqInputPhoneTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputCcode = siqChatCardInputCcode;
    this.siqChatCardInputCcodeDropdown = siqChatCardInputCcodeDropdown;
    this.siqChatCardInputCcodeText = siqChatCardInputCcodeText;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputPhoneEdittext = siqChatCardInputPhoneEdittext;
    this.siqChatCardInputPhoneParent = siqChatCardInputPhoneParent;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputPhone = siqChatCardTypeInputPhone;
    this.siqInputPhoneTimetextview = siqInputPhoneTimetextview;
  }

  /**
   * Returns the root passed to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent-derived layout params. The caller must add the root to a
   * container itself.
   */
  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails when the root is added.
   */
  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false yields layout params suited to the parent's type,
    // while the returned view stays the card root.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_phone, parent, false);
    if (attachToParent) {
      // The manual add means bind always receives the card root, whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout; another type makes the casts
   * throw ClassCastException.
   */
  @NonNull
  public static SiqItemMsgWidgetInputPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, and id then holds the id that failed. For example, with
    // connector_view, the image and the country-code container present but the dropdown absent, id
    // stays at siq_chat_card_input_ccode_dropdown, and the remaining six lookups are skipped.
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

      // The country-code container, its dropdown and its text are three separate ids, and each one
      // must be present for binding to succeed.
      id = R.id.siq_chat_card_input_ccode;
      LinearLayout siqChatCardInputCcode = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcode == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_ccode_dropdown;
      ImageView siqChatCardInputCcodeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcodeDropdown == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_ccode_text;
      TextView siqChatCardInputCcodeText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputCcodeText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_errorview;
      TextView siqChatCardInputErrorview = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputErrorview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_phone_edittext;
      EditText siqChatCardInputPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_phone_parent;
      LinearLayout siqChatCardInputPhoneParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputPhoneParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_send_button;
      RelativeLayout siqChatCardInputSendButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputSendButton == null) {
        break missingId;
      }

      // The root itself fills this field, so it never goes through findChildViewById and cannot be
      // the reported missing view.
      ConstraintLayout siqChatCardTypeInputPhone = (ConstraintLayout) rootView;

      id = R.id.siq_input_phone_timetextview;
      TextView siqInputPhoneTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqInputPhoneTimetextview == null) {
        break missingId;
      }

      // Only reached once all ten lookups have returned views.
      return new SiqItemMsgWidgetInputPhoneBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputCcode, siqChatCardInputCcodeDropdown,
          siqChatCardInputCcodeText, siqChatCardInputErrorview, siqChatCardInputPhoneEdittext,
          siqChatCardInputPhoneParent, siqChatCardInputSendButton, siqChatCardTypeInputPhone,
          siqInputPhoneTimetextview);
    }
    // Resolves the failing id to its package:id/entry name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
