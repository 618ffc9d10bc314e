/*
 * Binds the selection card layout to typed fields: a button and its text, a card image, a
 * FlexboxLayout of options, a time text view and a connector view. inflate builds the tree and
 * hands its root to bind. bind finds each child by id in order, casts the root, and builds the
 * binding. A missing child stops bind with a NullPointerException naming that child, so a returned
 * binding holds no null fields.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetSelectionBinding implements ViewBinding {
  /**
   * The same object as siqChatCardTypeSelection; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final LinearLayout siqChatCardButton;

  @NonNull
  public final TextView siqChatCardButtonText;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * bind only finds this FlexboxLayout; the options inside it are not set up here.
   */
  @NonNull
  public final FlexboxLayout siqChatCardOptions;

  @NonNull
  public final ConstraintLayout siqChatCardTypeSelection;

  @NonNull
  public final TextView siqSelectionWidgetTimetextview;

  /**
   * Private, reached only from bind with values it has already checked.
   */
  private SiqItemMsgWidgetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull LinearLayout siqChatCardButton,
      @NonNull TextView siqChatCardButtonText, @NonNull ImageView siqChatCardImage,
      @NonNull FlexboxLayout siqChatCardOptions,
      @NonNull ConstraintLayout siqChatCardTypeSelection,
      @NonNull TextView siqSelectionWidgetTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardButton = siqChatCardButton;
    this.siqChatCardButtonText = siqChatCardButtonText;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardOptions = siqChatCardOptions;
    this.siqChatCardTypeSelection = siqChatCardTypeSelection;
    this.siqSelectionWidgetTimetextview = siqSelectionWidgetTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_selection, parent, false);
    // Needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failed lookup leaves id on that view; rootView must
   * be a ConstraintLayout.
   */
  @NonNull
  public static SiqItemMsgWidgetSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any break jumps past the return to the throw; success always returns from inside the block.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_button;
      LinearLayout siqChatCardButton = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardButton == null) {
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

      id = R.id.siq_chat_card_options;
      FlexboxLayout siqChatCardOptions = ViewBindings.findChildViewById(rootView, id);
      // Example: if the options layout and the time view are both missing, the break fires here
      // first, and only the options id appears in the message.
      if (siqChatCardOptions == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is not changed; a root of another type throws
      // ClassCastException.
      ConstraintLayout siqChatCardTypeSelection = (ConstraintLayout) rootView;

      id = R.id.siq_selection_widget_timetextview;
      TextView siqSelectionWidgetTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqSelectionWidgetTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetSelectionBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardButton, siqChatCardButtonText, siqChatCardImage, siqChatCardOptions,
          siqChatCardTypeSelection, siqSelectionWidgetTimetextview);
    }
    // Reached only after a break, so id is the first missing view in lookup order; getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
