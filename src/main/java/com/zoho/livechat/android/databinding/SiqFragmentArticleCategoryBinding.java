/*
 * Binds the siq_fragment_article_category layout, a ConstraintLayout root holding article and
 * subcategory buttons, a toggle group, a RecyclerView, two progress indicators and two empty-state
 * sets, each made of a Group, an icon and a text. bind checks twelve child IDs in a fixed order
 * and stops at the first absent one, throwing with its resource name. Otherwise every field is
 * non-null. The inflate overloads only create the tree and delegate to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zoho.livechat.android.R;

public final class SiqFragmentArticleCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field comes from no child lookup. bind assigns the root itself, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout articleFragmentParent;

  @NonNull
  public final MaterialButton siqArticlesButton;

  /**
   * There are two progress views with separate IDs: this ProgressBar and the
   * LinearProgressIndicator in siqArticlesSearchProgress.
   */
  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final RecyclerView siqArticlesRecyclerView;

  @NonNull
  public final LinearProgressIndicator siqArticlesSearchProgress;

  @NonNull
  public final MaterialButtonToggleGroup siqArticlesSubcategoryToggleButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field changes them together.
   */
  @NonNull
  public final Group siqEmptySearchStateGroup;

  @NonNull
  public final ImageView siqEmptySearchStateIcon;

  @NonNull
  public final TextView siqEmptySearchStateText;

  /**
   * This second Group has its own icon and text fields, distinct from the empty-search set above.
   */
  @NonNull
  public final Group siqEmptyStateGroup;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  @NonNull
  public final MaterialButton siqSubCategoriesButton;

  private SiqFragmentArticleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleFragmentParent, @NonNull MaterialButton siqArticlesButton,
      @NonNull ProgressBar siqArticlesProgress, @NonNull RecyclerView siqArticlesRecyclerView,
      @NonNull LinearProgressIndicator siqArticlesSearchProgress,
      @NonNull MaterialButtonToggleGroup siqArticlesSubcategoryToggleButton,
      @NonNull Group siqEmptySearchStateGroup, @NonNull ImageView siqEmptySearchStateIcon,
      @NonNull TextView siqEmptySearchStateText, @NonNull Group siqEmptyStateGroup,
      @NonNull ImageView siqEmptyStateIcon, @NonNull TextView siqEmptyStateText,
      @NonNull MaterialButton siqSubCategoriesButton) {
    this.rootView = rootView;
    this.articleFragmentParent = articleFragmentParent;
    this.siqArticlesButton = siqArticlesButton;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqArticlesRecyclerView = siqArticlesRecyclerView;
    this.siqArticlesSearchProgress = siqArticlesSearchProgress;
    this.siqArticlesSubcategoryToggleButton = siqArticlesSubcategoryToggleButton;
    this.siqEmptySearchStateGroup = siqEmptySearchStateGroup;
    this.siqEmptySearchStateIcon = siqEmptySearchStateIcon;
    this.siqEmptySearchStateText = siqEmptySearchStateText;
    this.siqEmptyStateGroup = siqEmptyStateGroup;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
    this.siqSubCategoriesButton = siqSubCategoriesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only supplies layout params, and addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.siq_fragment_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentArticleCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the absent-view exception.
      ConstraintLayout articleFragmentParent = (ConstraintLayout) rootView;

      // Lookups run in this order. If several IDs are absent, only the first is reported, so
      // siq_articles_button wins over any later one.
      id = R.id.siq_articles_button;
      MaterialButton siqArticlesButton = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesButton == null) {
        break missingId;
      }

      id = R.id.siq_articles_progress;
      ProgressBar siqArticlesProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = R.id.siq_articles_recycler_view;
      RecyclerView siqArticlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.siq_articles_search_progress;
      LinearProgressIndicator siqArticlesSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesSearchProgress == null) {
        break missingId;
      }

      id = R.id.siq_articles_subcategory_toggle_button;
      MaterialButtonToggleGroup siqArticlesSubcategoryToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesSubcategoryToggleButton == null) {
        break missingId;
      }

      id = R.id.siq_empty_search_state_group;
      Group siqEmptySearchStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptySearchStateGroup == null) {
        break missingId;
      }

      id = R.id.siq_empty_search_state_icon;
      ImageView siqEmptySearchStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptySearchStateIcon == null) {
        break missingId;
      }

      id = R.id.siq_empty_search_state_text;
      TextView siqEmptySearchStateText = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptySearchStateText == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_group;
      Group siqEmptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateGroup == null) {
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

      id = R.id.siq_sub_categories_button;
      MaterialButton siqSubCategoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (siqSubCategoriesButton == null) {
        break missingId;
      }

      // rootView gets a second cast of the same root, so rootView and articleFragmentParent hold
      // one object.
      return new SiqFragmentArticleCategoryBinding((ConstraintLayout) rootView,
          articleFragmentParent, siqArticlesButton, siqArticlesProgress, siqArticlesRecyclerView,
          siqArticlesSearchProgress, siqArticlesSubcategoryToggleButton, siqEmptySearchStateGroup,
          siqEmptySearchStateIcon, siqEmptySearchStateText, siqEmptyStateGroup, siqEmptyStateIcon,
          siqEmptyStateText, siqSubCategoriesButton);
    }
    // Example: if every child is present except siq_empty_state_icon, the block is left after nine
    // successful lookups with id set to R.id.siq_empty_state_icon. getResourceName then turns that
    // into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
