/*
 * Holds the views of the articles card: ten child views found by id plus the root
 * ConstraintLayout, which also appears as siqChatCardTypeArticles. inflate produces the view tree
 * from the layout resource and calls bind, and bind checks each id in turn, building the holder
 * only when every lookup succeeds. Two of the children are RecyclerViews; the holder only stores
 * references to them, and no adapter or data is set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView siqArticleWidgetTimetextview;

  @NonNull
  public final RecyclerView siqChatCardArticlesList;

  @NonNull
  public final LinearLayout siqChatCardArticlesListParent;

  @NonNull
  public final LinearLayout siqChatCardArticlesParent;

  @NonNull
  public final TextView siqChatCardArticlesTitle;

  @NonNull
  public final TextView siqChatCardDescription;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final RecyclerView siqChatCardLinksActionlist;

  @NonNull
  public final LinearLayout siqChatCardLinksActionlistParent;

  @NonNull
  public final TextView siqChatCardText;

  /**
   * Same object as rootView: bind passes the one root view to both constructor parameters, and the
   * private constructor is only called from bind.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeArticles;

  private SiqItemMsgWidgetArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView siqArticleWidgetTimetextview,
      @NonNull RecyclerView siqChatCardArticlesList,
      @NonNull LinearLayout siqChatCardArticlesListParent,
      @NonNull LinearLayout siqChatCardArticlesParent,
      @NonNull TextView siqChatCardArticlesTitle, @NonNull TextView siqChatCardDescription,
      @NonNull ImageView siqChatCardImage, @NonNull RecyclerView siqChatCardLinksActionlist,
      @NonNull LinearLayout siqChatCardLinksActionlistParent, @NonNull TextView siqChatCardText,
      @NonNull ConstraintLayout siqChatCardTypeArticles) {
    this.rootView = rootView;
    this.siqArticleWidgetTimetextview = siqArticleWidgetTimetextview;
    this.siqChatCardArticlesList = siqChatCardArticlesList;
    this.siqChatCardArticlesListParent = siqChatCardArticlesListParent;
    this.siqChatCardArticlesParent = siqChatCardArticlesParent;
    this.siqChatCardArticlesTitle = siqChatCardArticlesTitle;
    this.siqChatCardDescription = siqChatCardDescription;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
    this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
    this.siqChatCardText = siqChatCardText;
    this.siqChatCardTypeArticles = siqChatCardTypeArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // from a container until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params suited to it, while false stops the
    // inflater from attaching so the attach step below can be skipped.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_articles, parent, false);
    // Attaching happens before bind runs; with attachToParent true and a null parent this fails
    // with NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in the order their fields are declared, searching the views beneath
   * rootView; the first null result ends the block and later ids are not checked.
   */
  @NonNull
  public static SiqItemMsgWidgetArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.siq_article_widget_timetextview;
      TextView siqArticleWidgetTimetextview = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleWidgetTimetextview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_list;
      RecyclerView siqChatCardArticlesList = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_list_parent;
      LinearLayout siqChatCardArticlesListParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesListParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_parent;
      LinearLayout siqChatCardArticlesParent = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_title;
      TextView siqChatCardArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesTitle == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_description;
      TextView siqChatCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDescription == null) {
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

      id = R.id.siq_chat_card_text;
      TextView siqChatCardText = ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardText == null) {
        break missingId;
      }

      // Cast instead of looked up because the root is not among the views the child search visits;
      // a root of any other type throws ClassCastException.
      ConstraintLayout siqChatCardTypeArticles = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetArticlesBinding((ConstraintLayout) rootView,
          siqArticleWidgetTimetextview, siqChatCardArticlesList, siqChatCardArticlesListParent,
          siqChatCardArticlesParent, siqChatCardArticlesTitle, siqChatCardDescription,
          siqChatCardImage, siqChatCardLinksActionlist, siqChatCardLinksActionlistParent,
          siqChatCardText, siqChatCardTypeArticles);
    }
    // Resolves the id left behind by the failed lookup to a package:type/entry name, e.g. one
    // ending in id/siq_chat_card_image when that ImageView is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
