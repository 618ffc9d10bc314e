/*
 * Binds the siq_fragment_articles_list layout, a ConstraintLayout with an empty-state view, icon
 * and text, a ProgressBar, and a RecyclerView stored as siqCategoryView. inflate creates the tree,
 * and bind checks five child IDs in order, throwing on the first absent one, before it builds the
 * holder.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqFragmentArticlesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a plain View, so any view type under this ID satisfies bind.
   */
  @NonNull
  public final View siqArticlesEmptystate;

  /**
   * siq_articles_progress and siq_empty_state_icon are also looked up by other bindings here. Each
   * lookup searches only below its own root, so the shared IDs do not clash.
   */
  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final RecyclerView siqCategoryView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  private SiqFragmentArticlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View siqArticlesEmptystate, @NonNull ProgressBar siqArticlesProgress,
      @NonNull RecyclerView siqCategoryView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText) {
    this.rootView = rootView;
    this.siqArticlesEmptystate = siqArticlesEmptystate;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqCategoryView = siqCategoryView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.siq_fragment_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentArticlesListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and falls through to the exception, with
    // id set to the failed lookup.
    missingId: {
      id = R.id.siq_articles_emptystate;
      View siqArticlesEmptystate = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesEmptystate == null) {
        break missingId;
      }

      id = R.id.siq_articles_progress;
      ProgressBar siqArticlesProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = R.id.siq_category_view;
      RecyclerView siqCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (siqCategoryView == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_text;
      TextView siqEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A different root
      // type throws ClassCastException here.
      return new SiqFragmentArticlesListBinding((ConstraintLayout) rootView,
          siqArticlesEmptystate, siqArticlesProgress, siqCategoryView, siqEmptyStateIcon,
          siqEmptyStateText);
    }
    // Example: if siq_category_view is absent, the first two lookups succeed, id holds
    // R.id.siq_category_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
