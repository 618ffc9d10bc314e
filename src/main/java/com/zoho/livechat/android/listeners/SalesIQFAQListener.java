package com.zoho.livechat.android.listeners;

/**
 * SalesIQFAQListener Callback for the FAQs Interactions
 */
public interface SalesIQFAQListener {
	/**
	 * This function is called when the FAQ Article is opened
	 * 
	 * @param articleId - The FAQ Article Id in the form of String
	 */
	@Deprecated
	void handleArticleOpened(String articleId);

	/**
	 * This function is called when the FAQ Article is liked
	 * 
	 * @param articleId - The FAQ Article Id in the form of String
	 */
	@Deprecated
	void handleArticleLiked(String articleId);

	/**
	 * This function is called when the FAQ Article is disliked
	 * 
	 * @param articleId - The FAQ Article Id in the form of String
	 */
	@Deprecated
	void handleArticleDisliked(String articleId);

	/**
	 * This function is called when the FAQ Article is closed
	 * 
	 * @param articleId - The FAQ Article Id in the form of String
	 */
	@Deprecated
	void handleArticleClosed(String articleId);
}
