/*
 * Binds an article-item layout: a RelativeLayout root with an image and a name text. inflate
 * builds the tree from R.layout.siq_widget_articles_item and hands it to bind, which finds the
 * image, takes the root itself as the item parent, then finds the name. All three references are
 * stored in final fields alongside the root. A missing child yields a NullPointerException naming
 * it, and a root that is not a RelativeLayout fails at the cast with a ClassCastException.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqWidgetArticlesItemBinding implements ViewBinding {
  /**
   * Same object as siqChatCardArticleItemParent, since bind assigns the root to that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView siqChatCardArticleImage;

  @NonNull
  public final RelativeLayout siqChatCardArticleItemParent;

  @NonNull
  public final TextView siqChatCardArticleName;

  private SiqWidgetArticlesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView siqChatCardArticleImage,
      @NonNull RelativeLayout siqChatCardArticleItemParent,
      @NonNull TextView siqChatCardArticleName) {
    this.rootView = rootView;
    this.siqChatCardArticleImage = siqChatCardArticleImage;
    this.siqChatCardArticleItemParent = siqChatCardArticleItemParent;
    this.siqChatCardArticleName = siqChatCardArticleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqWidgetArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqWidgetArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only determines the root's layout params; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.siq_widget_articles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqWidgetArticlesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.siq_chat_card_article_image;
      ImageView siqChatCardArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticleImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a wrong root type fails only after the image
      // was found, and before the name is searched.
      RelativeLayout siqChatCardArticleItemParent = (RelativeLayout) rootView;

      id = R.id.siq_chat_card_article_name;
      TextView siqChatCardArticleName = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticleName == null) {
        break missingId;
      }

      return new SiqWidgetArticlesItemBinding((RelativeLayout) rootView, siqChatCardArticleImage,
          siqChatCardArticleItemParent, siqChatCardArticleName);
    }
    // If the name text is missing, id holds R.id.siq_chat_card_article_name and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
