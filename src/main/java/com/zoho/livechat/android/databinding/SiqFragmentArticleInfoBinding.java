/*
 * Binds the siq_fragment_article_info layout, a RelativeLayout holding an ArticleWebView, a
 * ProgressBar, and a bottom area with like and dislike controls and a thanks text. bind looks up
 * all fourteen children by ID in a fixed order. The first absent one ends the search with a
 * NullPointerException that names it; otherwise the holder is built with every field non-null. No
 * public field aliases the root: each one comes from a child lookup.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.ArticleWebView;

public final class SiqFragmentArticleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqArticleBottomView;

  /**
   * This is typed as a plain View, so any view class under this ID passes bind, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View siqArticleBottomViewShadow;

  @NonNull
  public final LinearLayout siqArticleContentParent;

  /**
   * findChildViewById returns a generic type, so a view under this ID that is not an
   * ArticleWebView throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ArticleWebView siqArticleWebview;

  @NonNull
  public final ProgressBar siqArticlesProgress;

  /**
   * Like and dislike each have two icon fields, a plain one and a selected one, found under
   * separate IDs.
   */
  @NonNull
  public final ImageView siqDislikeIcon;

  @NonNull
  public final ImageView siqDislikeIconSelected;

  @NonNull
  public final LinearLayout siqDislikeLayout;

  @NonNull
  public final TextView siqDislikeText;

  @NonNull
  public final ImageView siqLikeIcon;

  @NonNull
  public final ImageView siqLikeIconSelected;

  @NonNull
  public final LinearLayout siqLikeLayout;

  @NonNull
  public final TextView siqLikeText;

  @NonNull
  public final TextView siqThanksFeedback;

  /**
   * This constructor is private, so within this class only bind calls it, and bind does so only
   * after every argument has been checked as non-null.
   */
  private SiqFragmentArticleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqArticleBottomView, @NonNull View siqArticleBottomViewShadow,
      @NonNull LinearLayout siqArticleContentParent, @NonNull ArticleWebView siqArticleWebview,
      @NonNull ProgressBar siqArticlesProgress, @NonNull ImageView siqDislikeIcon,
      @NonNull ImageView siqDislikeIconSelected, @NonNull LinearLayout siqDislikeLayout,
      @NonNull TextView siqDislikeText, @NonNull ImageView siqLikeIcon,
      @NonNull ImageView siqLikeIconSelected, @NonNull LinearLayout siqLikeLayout,
      @NonNull TextView siqLikeText, @NonNull TextView siqThanksFeedback) {
    this.rootView = rootView;
    this.siqArticleBottomView = siqArticleBottomView;
    this.siqArticleBottomViewShadow = siqArticleBottomViewShadow;
    this.siqArticleContentParent = siqArticleContentParent;
    this.siqArticleWebview = siqArticleWebview;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqDislikeIcon = siqDislikeIcon;
    this.siqDislikeIconSelected = siqDislikeIconSelected;
    this.siqDislikeLayout = siqDislikeLayout;
    this.siqDislikeText = siqDislikeText;
    this.siqLikeIcon = siqLikeIcon;
    this.siqLikeIconSelected = siqLikeIconSelected;
    this.siqLikeLayout = siqLikeLayout;
    this.siqLikeText = siqLikeText;
    this.siqThanksFeedback = siqThanksFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only for the root's layout params and
    // never attaches it itself.
    View root = inflater.inflate(R.layout.siq_fragment_article_info, parent, false);
    // A true attachToParent with a null parent dereferences null here, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentArticleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the exception after the block can name whichever view
      // was not found.
      id = R.id.siq_article_bottom_view;
      RelativeLayout siqArticleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleBottomView == null) {
        break missingId;
      }

      id = R.id.siq_article_bottom_view_shadow;
      View siqArticleBottomViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleBottomViewShadow == null) {
        break missingId;
      }

      id = R.id.siq_article_content_parent;
      LinearLayout siqArticleContentParent = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleContentParent == null) {
        break missingId;
      }

      // The web view is checked after the bottom area and content parent, so their absence is
      // reported ahead of its own.
      id = R.id.siq_article_webview;
      ArticleWebView siqArticleWebview = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleWebview == null) {
        break missingId;
      }

      id = R.id.siq_articles_progress;
      ProgressBar siqArticlesProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = R.id.siq_dislike_icon;
      ImageView siqDislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeIcon == null) {
        break missingId;
      }

      id = R.id.siq_dislike_icon_selected;
      ImageView siqDislikeIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeIconSelected == null) {
        break missingId;
      }

      id = R.id.siq_dislike_layout;
      LinearLayout siqDislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeLayout == null) {
        break missingId;
      }

      id = R.id.siq_dislike_text;
      TextView siqDislikeText = ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeText == null) {
        break missingId;
      }

      id = R.id.siq_like_icon;
      ImageView siqLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqLikeIcon == null) {
        break missingId;
      }

      id = R.id.siq_like_icon_selected;
      ImageView siqLikeIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (siqLikeIconSelected == null) {
        break missingId;
      }

      id = R.id.siq_like_layout;
      LinearLayout siqLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLikeLayout == null) {
        break missingId;
      }

      id = R.id.siq_like_text;
      TextView siqLikeText = ViewBindings.findChildViewById(rootView, id);
      if (siqLikeText == null) {
        break missingId;
      }

      id = R.id.siq_thanks_feedback;
      TextView siqThanksFeedback = ViewBindings.findChildViewById(rootView, id);
      if (siqThanksFeedback == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all fourteen lookups succeed. A wrong
      // root type therefore surfaces after the absent-view checks, not before.
      return new SiqFragmentArticleInfoBinding((RelativeLayout) rootView, siqArticleBottomView,
          siqArticleBottomViewShadow, siqArticleContentParent, siqArticleWebview,
          siqArticlesProgress, siqDislikeIcon, siqDislikeIconSelected, siqDislikeLayout,
          siqDislikeText, siqLikeIcon, siqLikeIconSelected, siqLikeLayout, siqLikeText,
          siqThanksFeedback);
    }
    // Example: if siq_like_text is absent while all earlier lookups succeed, id holds
    // R.id.siq_like_text and its resource name ends the message, and siq_thanks_feedback is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
