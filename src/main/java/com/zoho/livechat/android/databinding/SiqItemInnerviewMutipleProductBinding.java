/*
 * Wraps the siq_item_innerview_mutiple_product layout as typed fields: a ConstraintLayout root
 * with a title, subtitle, image, actions RecyclerView, two image containers and a Guideline.
 * inflate builds the view tree and passes its root to bind. bind looks up seven children by id in
 * a fixed order and stops at the first one absent, throwing an exception that names it; otherwise
 * it returns the binding. getRoot hands back the root the binding was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemInnerviewMutipleProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the other fields it is not a child lookup but the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView siqChatCardActionsList;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final LinearLayout siqChatCardImageParentLayout;

  /**
   * A nested ConstraintLayout found by id, distinct from the root one.
   */
  @NonNull
  public final ConstraintLayout siqChatCardImagesParent;

  @NonNull
  public final TextView siqChatCardSubtitleText;

  @NonNull
  public final TextView siqChatCardTitleText;

  /**
   * A ConstraintLayout helper that draws nothing itself, yet bind still requires it like any other
   * child.
   */
  @NonNull
  public final Guideline siqWidgetGuideLineBegin;

  private SiqItemInnerviewMutipleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView siqChatCardActionsList, @NonNull ImageView siqChatCardImage,
      @NonNull LinearLayout siqChatCardImageParentLayout,
      @NonNull ConstraintLayout siqChatCardImagesParent,
      @NonNull TextView siqChatCardSubtitleText, @NonNull TextView siqChatCardTitleText,
      @NonNull Guideline siqWidgetGuideLineBegin) {
    this.rootView = rootView;
    this.siqChatCardActionsList = siqChatCardActionsList;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardImageParentLayout = siqChatCardImageParentLayout;
    this.siqChatCardImagesParent = siqChatCardImagesParent;
    this.siqChatCardSubtitleText = siqChatCardSubtitleText;
    this.siqChatCardTitleText = siqChatCardTitleText;
    this.siqWidgetGuideLineBegin = siqWidgetGuideLineBegin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced off so the inflater only uses parent for layout params; addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_item_innerview_mutiple_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemInnerviewMutipleProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one: with the
      // subtitle and the guideline both absent, the exception names siq_chat_card_subtitle_text.
      id = R.id.siq_chat_card_actions_list;
      RecyclerView siqChatCardActionsList = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardActionsList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image_parent_layout;
      LinearLayout siqChatCardImageParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImageParentLayout == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_images_parent;
      ConstraintLayout siqChatCardImagesParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImagesParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_subtitle_text;
      TextView siqChatCardSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardSubtitleText == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_title_text;
      TextView siqChatCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardTitleText == null) {
        break missingId;
      }

      id = R.id.siq_widget_guide_line_begin;
      // Last of the seven checks; getting past it means every child was found.
      Guideline siqWidgetGuideLineBegin = ViewBindings.findChildViewById(rootView, id);
      if (siqWidgetGuideLineBegin == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout but holds every child therefore fails with ClassCastException at this
      // point, not with a missing-view error.
      return new SiqItemInnerviewMutipleProductBinding((ConstraintLayout) rootView,
          siqChatCardActionsList, siqChatCardImage, siqChatCardImageParentLayout,
          siqChatCardImagesParent, siqChatCardSubtitleText, siqChatCardTitleText,
          siqWidgetGuideLineBegin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
