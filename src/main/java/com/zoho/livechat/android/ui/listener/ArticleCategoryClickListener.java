/*
 * The single method receives the whole category model, not an id or row position.
 */
package com.zoho.livechat.android.ui.listener;

import com.zoho.livechat.android.models.SalesIQArticleCategory;

/**
 * Told which article category row (ArticleCategoryViewHolder) the visitor tapped.
 */
public interface ArticleCategoryClickListener {

    void onCategoryClicked(SalesIQArticleCategory category);
}
