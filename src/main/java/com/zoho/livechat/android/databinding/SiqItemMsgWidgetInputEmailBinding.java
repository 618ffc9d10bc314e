/*
 * Binds the siq_item_msg_widget_input_email layout, which pairs an EditText, an error TextView and
 * a RelativeLayout with the root and a few other views. inflate builds the tree and calls bind.
 * bind resolves the seven required children in a fixed order and throws a NullPointerException
 * naming the first absent id. The private constructor only stores the references, and the root
 * doubles as siqChatCardTypeInputEmail.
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

public final class SiqItemMsgWidgetInputEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final EditText siqChatCardInputEmailEdittext;

  @NonNull
  public final LinearLayout siqChatCardInputEmailParent;

  @NonNull
  public final TextView siqChatCardInputErrorview;

  /**
   * Typed as a RelativeLayout, not a Button, so any click listener attaches to this container
   * view.
   */
  @NonNull
  public final RelativeLayout siqChatCardInputSendButton;

  /**
   * The root view itself, identical to rootView and to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeInputEmail;

  @NonNull
  public final TextView siqInputEmailTimetextview;

  private SiqItemMsgWidgetInputEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardImage,
      @NonNull EditText siqChatCardInputEmailEdittext,
      @NonNull LinearLayout siqChatCardInputEmailParent,
      @NonNull TextView siqChatCardInputErrorview,
      @NonNull RelativeLayout siqChatCardInputSendButton,
      @NonNull ConstraintLayout siqChatCardTypeInputEmail,
      @NonNull TextView siqInputEmailTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardInputEmailEdittext = siqChatCardInputEmailEdittext;
    this.siqChatCardInputEmailParent = siqChatCardInputEmailParent;
    this.siqChatCardInputErrorview = siqChatCardInputErrorview;
    this.siqChatCardInputSendButton = siqChatCardInputSendButton;
    this.siqChatCardTypeInputEmail = siqChatCardTypeInputEmail;
    this.siqInputEmailTimetextview = siqInputEmailTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching happens in the next step, so the return
    // value stays this layout's root.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_input_email, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetInputEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched, so after a break it names the one
    // that failed; if both the edittext and the timetextview are missing, only the edittext id is
    // reported.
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

      id = R.id.siq_chat_card_input_email_edittext;
      EditText siqChatCardInputEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputEmailEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_input_email_parent;
      LinearLayout siqChatCardInputEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardInputEmailParent == null) {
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

      // This cast sits between lookups: after six successful lookups, a root that is not a
      // ConstraintLayout throws ClassCastException here, before siq_input_email_timetextview is
      // checked.
      ConstraintLayout siqChatCardTypeInputEmail = (ConstraintLayout) rootView;

      id = R.id.siq_input_email_timetextview;
      TextView siqInputEmailTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqInputEmailTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetInputEmailBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardImage, siqChatCardInputEmailEdittext, siqChatCardInputEmailParent,
          siqChatCardInputErrorview, siqChatCardInputSendButton, siqChatCardTypeInputEmail,
          siqInputEmailTimetextview);
    }
    // Converts the numeric id that failed into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
