/*
 * Holds the views of the dropdown card: seven children found by id (a plain View, two ImageViews,
 * a RelativeLayout, two TextViews and a LinearLayout) and the root ConstraintLayout, also exposed
 * as siqChatCardTypeDropdown. inflate builds the tree and bind resolves the children in a fixed
 * order, casting the root between the sixth and seventh lookups. A holder is built only when every
 * lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SiqItemMsgWidgetDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardDropdownButton;

  @NonNull
  public final RelativeLayout siqChatCardDropdownButtonParent;

  @NonNull
  public final TextView siqChatCardDropdownEdittext;

  @NonNull
  public final LinearLayout siqChatCardDropdownParent;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypeDropdown;

  @NonNull
  public final TextView siqDropdownTimetextview;

  private SiqItemMsgWidgetDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardDropdownButton,
      @NonNull RelativeLayout siqChatCardDropdownButtonParent,
      @NonNull TextView siqChatCardDropdownEdittext,
      @NonNull LinearLayout siqChatCardDropdownParent, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypeDropdown, @NonNull TextView siqDropdownTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardDropdownButton = siqChatCardDropdownButton;
    this.siqChatCardDropdownButtonParent = siqChatCardDropdownButtonParent;
    this.siqChatCardDropdownEdittext = siqChatCardDropdownEdittext;
    this.siqChatCardDropdownParent = siqChatCardDropdownParent;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeDropdown = siqChatCardTypeDropdown;
    this.siqDropdownTimetextview = siqDropdownTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, while false keeps the inflater from attaching; the explicit
    // addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_button;
      ImageView siqChatCardDropdownButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_button_parent;
      RelativeLayout siqChatCardDropdownButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownButtonParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_edittext;
      TextView siqChatCardDropdownEdittext = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_parent;
      LinearLayout siqChatCardDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the child lookup does not match the root;
      // placing the cast here does not affect the lookups, and a root of another type throws
      // ClassCastException.
      ConstraintLayout siqChatCardTypeDropdown = (ConstraintLayout) rootView;

      // Last lookup: if both siq_chat_card_image and siq_dropdown_timetextview are absent, the
      // block has already been left at the image lookup, so the message names siq_chat_card_image.
      id = R.id.siq_dropdown_timetextview;
      TextView siqDropdownTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetDropdownBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardDropdownButton, siqChatCardDropdownButtonParent, siqChatCardDropdownEdittext,
          siqChatCardDropdownParent, siqChatCardImage, siqChatCardTypeDropdown,
          siqDropdownTimetextview);
    }
    // The name from getResourceName has the package:type/entry form, e.g. ending in
    // id/siq_dropdown_timetextview when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
