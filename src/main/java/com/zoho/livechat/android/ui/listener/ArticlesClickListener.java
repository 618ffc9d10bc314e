/*
 * The single method receives the whole article model, not an id or position.
 */
package com.zoho.livechat.android.ui.listener;

import com.zoho.livechat.android.models.SalesIQArticle;

/**
 * Told which article row (ArticlesViewHolder) the visitor tapped.
 */
public interface ArticlesClickListener {

    void onArticleClicked(SalesIQArticle article);
}
