/*
 * Binds the siq_item_msg_widget_image layout. inflate creates the view tree and hands its root to
 * bind, which looks up each required child by id and passes them to the private constructor. The
 * resulting object holds final references to fourteen public views, one of which is the root
 * itself. If any required child is absent, bind throws before a binding exists, so every field of
 * an instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetImageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting the supplied view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final CardView siqCardviewBackground;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView siqChatCardLinksActionlist;

  @NonNull
  public final LinearLayout siqChatCardLinksActionlistParent;

  /**
   * Same object as rootView, assigned from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeImage;

  @NonNull
  public final ImageView siqChatFileproviderIcon;

  @NonNull
  public final LinearLayout siqChatFileproviderParent;

  @NonNull
  public final TextView siqChatFileproviderText;

  @NonNull
  public final LinearLayout siqChatFileproviderTextParent;

  @NonNull
  public final TextView siqChatFileproviderTitle;

  @NonNull
  public final RelativeLayout siqChatFileproviderTitleParent;

  @NonNull
  public final ImageView siqImageAction;

  @NonNull
  public final RelativeLayout siqImageActionParent;

  /**
   * Only bind calls this, after confirming every argument is present.
   */
  private SiqItemMsgWidgetImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull CardView siqCardviewBackground,
      @NonNull ImageView siqChatCardImage, @NonNull RecyclerView siqChatCardLinksActionlist,
      @NonNull LinearLayout siqChatCardLinksActionlistParent,
      @NonNull ConstraintLayout siqChatCardTypeImage, @NonNull ImageView siqChatFileproviderIcon,
      @NonNull LinearLayout siqChatFileproviderParent, @NonNull TextView siqChatFileproviderText,
      @NonNull LinearLayout siqChatFileproviderTextParent,
      @NonNull TextView siqChatFileproviderTitle,
      @NonNull RelativeLayout siqChatFileproviderTitleParent, @NonNull ImageView siqImageAction,
      @NonNull RelativeLayout siqImageActionParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqCardviewBackground = siqCardviewBackground;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
    this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
    this.siqChatCardTypeImage = siqChatCardTypeImage;
    this.siqChatFileproviderIcon = siqChatFileproviderIcon;
    this.siqChatFileproviderParent = siqChatFileproviderParent;
    this.siqChatFileproviderText = siqChatFileproviderText;
    this.siqChatFileproviderTextParent = siqChatFileproviderTextParent;
    this.siqChatFileproviderTitle = siqChatFileproviderTitle;
    this.siqChatFileproviderTitleParent = siqChatFileproviderTitleParent;
    this.siqImageAction = siqImageAction;
    this.siqImageActionParent = siqImageActionParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root; attaching, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, which is what the error path after the
    // block reports.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_cardview_background;
      CardView siqCardviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (siqCardviewBackground == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist;
      RecyclerView siqChatCardLinksActionlist = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlist == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist_parent;
      LinearLayout siqChatCardLinksActionlistParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlistParent == null) {
        break missingId;
      }

      // This cast sits after the first five lookups but before the rest, so a root that is not a
      // ConstraintLayout throws ClassCastException here only once connector_view through
      // siq_chat_card_links_actionlist_parent have all been found.
      ConstraintLayout siqChatCardTypeImage = (ConstraintLayout) rootView;

      id = R.id.siq_chat_fileprovider_icon;
      ImageView siqChatFileproviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderIcon == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_parent;
      LinearLayout siqChatFileproviderParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_text;
      TextView siqChatFileproviderText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderText == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_text_parent;
      LinearLayout siqChatFileproviderTextParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTextParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_title;
      TextView siqChatFileproviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTitle == null) {
        break missingId;
      }

      id = R.id.siq_chat_fileprovider_title_parent;
      RelativeLayout siqChatFileproviderTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatFileproviderTitleParent == null) {
        break missingId;
      }

      id = R.id.siq_image_action;
      ImageView siqImageAction = ViewBindings.findChildViewById(rootView, id);
      if (siqImageAction == null) {
        break missingId;
      }

      id = R.id.siq_image_action_parent;
      RelativeLayout siqImageActionParent = ViewBindings.findChildViewById(rootView, id);
      if (siqImageActionParent == null) {
        break missingId;
      }

      // This second cast of rootView yields the same ConstraintLayout as the one stored in
      // siqChatCardTypeImage.
      return new SiqItemMsgWidgetImageBinding((ConstraintLayout) rootView, connectorView,
          siqCardviewBackground, siqChatCardImage, siqChatCardLinksActionlist,
          siqChatCardLinksActionlistParent, siqChatCardTypeImage, siqChatFileproviderIcon,
          siqChatFileproviderParent, siqChatFileproviderText, siqChatFileproviderTextParent,
          siqChatFileproviderTitle, siqChatFileproviderTitleParent, siqImageAction,
          siqImageActionParent);
    }
    // Reached only via break; the message carries the full resource name, for example ending in
    // id/siq_image_action when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
