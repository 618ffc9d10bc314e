/*
 * A read-only article record whose constructor pulls the title, view count and like count from a
 * Hashtable and coerces both counts to int.
 */
package com.zoho.livechat.android.models;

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
		Object titleValue = h.get("title");
		// A missing title stays null; any other value becomes its String.valueOf text.
		title = titleValue != null ? String.valueOf(titleValue) : null;
		viewed = toInt(h.get("viewed"));
		liked = toInt(h.get("liked"));
	}

	// A number, or text holding one; anything else counts as 0.
	private static int toInt(Object value) {
		// Examples: a Double of 12.7 gives 12, " 42 " gives 42 after trimming, and "4.5" or "n/a"
		// give 0.
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value != null ? Integer.parseInt(value.toString().trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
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
