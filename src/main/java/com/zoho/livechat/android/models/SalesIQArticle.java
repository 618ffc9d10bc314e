package com.zoho.livechat.android.models;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

/**
 * Help article of the older articles API, built from a Hashtable with title, viewed and liked keys.
 */
@Deprecated
public class SalesIQArticle {
	private final String title;
	private final int viewed;
	private final int liked;

	@Deprecated
	public SalesIQArticle(Hashtable h) {
		title = LiveChatUtil.getString(h.get("title"));
		viewed = LiveChatUtil.getInteger(h.get("viewed"));
		liked = LiveChatUtil.getInteger(h.get("liked"));
	}

	@Deprecated
	public String getTitle() {
		return title;
	}

	@Deprecated
	public int getViewed() {
		return viewed;
	}

	@Deprecated
	public int getLiked() {
		return liked;
	}
}
