/*
 * Wraps an inflated siq_item_article_category layout, exposing its separator, spacer, icon, three
 * text views and the count container as typed fields. The inflate methods create the view tree and
 * hand it to bind, which looks up every required child in a fixed order and builds the object only
 * when all are present. The first absent child ends the search with a NullPointerException naming
 * it, so later children are never checked.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemArticleCategoryBinding implements ViewBinding {
  /**
   * The layout root, also stored as siqArticleCategoryParent; both fields point to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the binding asks nothing of the separator beyond being present.
   */
  @NonNull
  public final View siqArticleAndSubCategorySeparator;

  @NonNull
  public final View siqArticleAndSubCategorySpacer;

  @NonNull
  public final ConstraintLayout siqArticleCategoryParent;

  @NonNull
  public final ImageView siqArticleOrCategoryIcon;

  @NonNull
  public final MobilistenTextView siqArticlesCount;

  @NonNull
  public final MobilistenTextView siqArticlesSubCategoriesCount;

  @NonNull
  public final MobilistenTextView siqCategoryTitle;

  /**
   * The container for the count text views, typed as LinearLayoutCompat; the lookup result is
   * assigned straight to this type, so a child of another class under this id fails at runtime.
   */
  @NonNull
  public final LinearLayoutCompat siqResourcesCountLayout;

  private SiqItemArticleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View siqArticleAndSubCategorySeparator, @NonNull View siqArticleAndSubCategorySpacer,
      @NonNull ConstraintLayout siqArticleCategoryParent,
      @NonNull ImageView siqArticleOrCategoryIcon, @NonNull MobilistenTextView siqArticlesCount,
      @NonNull MobilistenTextView siqArticlesSubCategoriesCount,
      @NonNull MobilistenTextView siqCategoryTitle,
      @NonNull LinearLayoutCompat siqResourcesCountLayout) {
    this.rootView = rootView;
    this.siqArticleAndSubCategorySeparator = siqArticleAndSubCategorySeparator;
    this.siqArticleAndSubCategorySpacer = siqArticleAndSubCategorySpacer;
    this.siqArticleCategoryParent = siqArticleCategoryParent;
    this.siqArticleOrCategoryIcon = siqArticleOrCategoryIcon;
    this.siqArticlesCount = siqArticlesCount;
    this.siqArticlesSubCategoriesCount = siqArticlesSubCategoriesCount;
    this.siqCategoryTitle = siqCategoryTitle;
    this.siqResourcesCountLayout = siqResourcesCountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while returning the layout's own root for bind; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.siq_item_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemArticleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so the exception after a break reports that
      // exact view.
      id = R.id.siq_article_and_sub_category_separator;
      View siqArticleAndSubCategorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleAndSubCategorySeparator == null) {
        break missingId;
      }

      id = R.id.siq_article_and_sub_category_spacer;
      View siqArticleAndSubCategorySpacer = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleAndSubCategorySpacer == null) {
        break missingId;
      }

      // The root is taken as the category parent itself rather than found as a child; the cast
      // fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout siqArticleCategoryParent = (ConstraintLayout) rootView;

      id = R.id.siq_article_or_category_icon;
      ImageView siqArticleOrCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleOrCategoryIcon == null) {
        break missingId;
      }

      id = R.id.siq_articles_count;
      MobilistenTextView siqArticlesCount = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesCount == null) {
        break missingId;
      }

      id = R.id.siq_articles_sub_categories_count;
      MobilistenTextView siqArticlesSubCategoriesCount = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesSubCategoriesCount == null) {
        break missingId;
      }

      id = R.id.siq_category_title;
      MobilistenTextView siqCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqCategoryTitle == null) {
        break missingId;
      }

      id = R.id.siq_resources_count_layout;
      LinearLayoutCompat siqResourcesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqResourcesCountLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the rootView
      // argument.
      return new SiqItemArticleCategoryBinding((ConstraintLayout) rootView,
          siqArticleAndSubCategorySeparator, siqArticleAndSubCategorySpacer,
          siqArticleCategoryParent, siqArticleOrCategoryIcon, siqArticlesCount,
          siqArticlesSubCategoriesCount, siqCategoryTitle, siqResourcesCountLayout);
    }
    // getResourceName gives the package-qualified name, e.g. a missing siq_category_title ends the
    // message with ":id/siq_category_title" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
