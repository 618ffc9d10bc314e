/*
 * Binds siq_activity_articles, holding an AppBarLayout, a MaterialToolbar, a separator view, a
 * FrameLayout and a progress indicator under a ConstraintLayout root that is also exposed as
 * parentLayout. inflate builds the tree detached, attaches it on request and calls bind. bind
 * resolves the five children in a fixed order and throws on the first absent one. The binding's
 * fields are final and set once in the private constructor, so a new binding is needed after
 * re-inflating.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;

public final class SiqActivityArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the root view in bind.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout siqArticlesFramelayout;

  @NonNull
  public final MaterialToolbar siqArticlesToolbar;

  @NonNull
  public final AppBarLayout siqChatAppBarLayout;

  @NonNull
  public final CircularProgressIndicator siqChatProgress;

  @NonNull
  public final View siqToolbarSeparator;

  private SiqActivityArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull FrameLayout siqArticlesFramelayout,
      @NonNull MaterialToolbar siqArticlesToolbar, @NonNull AppBarLayout siqChatAppBarLayout,
      @NonNull CircularProgressIndicator siqChatProgress, @NonNull View siqToolbarSeparator) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.siqArticlesFramelayout = siqArticlesFramelayout;
    this.siqArticlesToolbar = siqArticlesToolbar;
    this.siqChatAppBarLayout = siqChatAppBarLayout;
    this.siqChatProgress = siqChatProgress;
    this.siqToolbarSeparator = siqToolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.siq_activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivityArticlesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.siq_articles_framelayout;
      FrameLayout siqArticlesFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesFramelayout == null) {
        break missingId;
      }

      id = R.id.siq_articles_toolbar;
      MaterialToolbar siqArticlesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesToolbar == null) {
        break missingId;
      }

      id = R.id.siq_chat_app_bar_layout;
      AppBarLayout siqChatAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqChatAppBarLayout == null) {
        break missingId;
      }

      id = R.id.siq_chat_progress;
      CircularProgressIndicator siqChatProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqChatProgress == null) {
        break missingId;
      }

      id = R.id.siq_toolbar_separator;
      // Typed as plain View, so any view class under this id satisfies the lookup.
      View siqToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqToolbarSeparator == null) {
        break missingId;
      }

      return new SiqActivityArticlesBinding((ConstraintLayout) rootView, parentLayout,
          siqArticlesFramelayout, siqArticlesToolbar, siqChatAppBarLayout, siqChatProgress,
          siqToolbarSeparator);
    }
    // id names the first failed lookup in the order framelayout, toolbar, app bar layout,
    // progress, separator; for example, if only the separator is missing, the message names
    // siq_toolbar_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
