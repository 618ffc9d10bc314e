/*
 * Deprecated model of a category record built from a Hashtable of raw values, with its id, name,
 * count and order exposed through getters.
 */
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

@Deprecated
public class SalesIQArticleCategory {
	private final String categoryId, categoryName;
	private int count;
	private int order;

	@Deprecated
	public SalesIQArticleCategory(Hashtable h) {
		// Each value is read by key through the LiveChatUtil converters, so the map must use the
		// keys categoryid, count, categoryname and categoryorder.
		categoryId = LiveChatUtil.getString(h.get("categoryid"));
		count = LiveChatUtil.getInteger(h.get("count"));
		categoryName = LiveChatUtil.getString(h.get("categoryname"));
		order = LiveChatUtil.getInteger(h.get("categoryorder"));
	}

	@Deprecated
	public int getOrder() {
		return order;
	}

	@Deprecated
	public int getCount() {
		return count;
	}

	@Deprecated
	public String getCategoryId() {
		return categoryId;
	}

	@Deprecated
	public String getCategoryName() {
		return categoryName;
	}
}
