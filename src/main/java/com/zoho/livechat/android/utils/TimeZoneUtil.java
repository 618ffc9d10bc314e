/*
 * Builds display maps for time zones. getZonesList walks the platform's zone IDs and keeps those
 * containing a slash. For each one it derives a readable place name and a localized GMT offset
 * string, filters by an optional query, and sorts by current offset. getDefaultTimeZone builds the
 * same kind of map for the device zone. Both call getGmtOffsetString and createDisplayEntry, so
 * every map carries the same five keys that getTimeZoneIndex later searches by ID.
 */
package com.zoho.livechat.android.utils;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TimeZoneUtil {
	public static final String KEY_ID = "id";
	public static final String KEY_DISPLAYNAME = "name";
	public static final String KEY_GMT = "gmt";
	public static final String KEY_OFFSET = "offset";
	public static final String KEY_TZ_NAME="tz_name";
	
	/**
	 * Orders maps by the value under one key; a null or non-comparable value sorts after
	 * comparable ones, and two such values count as equal.
	 */
	static class TimeZoneComparator implements Comparator<Map<?, ?>> {
		private String mSortingKey;

		public TimeZoneComparator(String sortingKey) {
			mSortingKey = sortingKey;
		}

		@Override
		public int compare(Map<?, ?> map1, Map<?, ?> map2) {
			Object value1 = map1.get(mSortingKey);
			Object value2 = map2.get(mSortingKey);

			/*
			 * This should never happen, but just in-case, put non-comparable
			 * items at the end.
			 */
			if (!isComparable(value1)) {
				return isComparable(value2) ? 1 : 0;
			} else if (!isComparable(value2)) {
				return -1;
			}

			return ((Comparable) value1).compareTo(value2);
		}

		private boolean isComparable(Object value) {
			return (value != null) && (value instanceof Comparable);
		}
	}

	public static ArrayList<Map<String, Object>> getZonesList(String query) {
		final Locale locale = Locale.getDefault();
		final Date now = new Date();
		final String[] ids = TimeZone.getAvailableIDs();
		final ArrayList<Map<String, Object>> zones = new ArrayList<Map<String, Object>>();
		for (final String id : ids) {
			final TimeZone tz = TimeZone.getTimeZone(id);
			String olsonID = id;
			// IDs without a slash, such as "UTC", are skipped; "America/New_York" yields the name
			// "New York".
			if (olsonID.matches(".*/.*")) {
				final String c = olsonID.replaceAll(".*/", "").replaceAll("_",
						" ");
				final String gmtString = getGmtOffsetString(locale, tz, now);
				// A null query keeps every zone; otherwise the query must occur in the lowercased
				// name or GMT string.
				if (query == null || c.toLowerCase().contains(query)
						|| gmtString.toLowerCase().contains(query)) {
					final Map<String, Object> displayEntry = createDisplayEntry(
							tz, gmtString, c, tz.getOffset(now.getTime()));
					zones.add(displayEntry);
				}
			}
		}
		if (zones.size() > 0) {
			Collections.sort(zones, new TimeZoneComparator(KEY_OFFSET));
		}
		return zones;
	}
	
	public static Map<String, Object> getDefaultTimeZone(){
		final Locale locale = Locale.getDefault();
		final Date now = new Date();
		final TimeZone tz=TimeZone.getDefault();
		// The greedy pattern strips up to the last slash, so "America/Argentina/Buenos_Aires"
		// becomes "Buenos Aires"; an ID without a slash is kept whole.
		final String c = tz.getID().replaceAll(".*/", "").replaceAll("_",
				" ");
		final String gmtString = getGmtOffsetString(locale, tz, now);
		return createDisplayEntry(tz, gmtString, c, tz.getOffset(now.getTime()));
	}

	private static String getZoneDisplayName(Locale locale, TimeZone tz,
			Date now) {
		return tz.getDisplayName(tz.inDaylightTime(now), TimeZone.LONG, locale);
	}

	private static String getGmtOffsetString(Locale locale, TimeZone tz,
			Date now) {
		/*
		 * Use SimpleDateFormat to format the GMT+00:00 string.
		 */
		SimpleDateFormat gmtFormatter = new SimpleDateFormat("ZZZZ", locale);
		// Without this the string would show the device zone's offset instead of tz's.
		gmtFormatter.setTimeZone(tz);
		String gmtString = gmtFormatter.format(now);

		/*
		 * Ensure that the "GMT+" stays with the "00:00" even if the digits are
		 * RTL.
		 */
		BidiFormatter bidiFormatter = BidiFormatter.getInstance();
		// The wrap direction follows the locale's layout direction, not the characters of the
		// string.
		boolean isRtl = TextUtils
				.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
		gmtString = bidiFormatter
				.unicodeWrap(gmtString, isRtl ? TextDirectionHeuristics.RTL
						: TextDirectionHeuristics.LTR);

		return gmtString;
	}

	/**
	 * The name key gets the derived place name, while tz_name gets the zone's long standard
	 * display name in the default locale.
	 */
	private static Map<String, Object> createDisplayEntry(TimeZone tz,
			String gmtString, String c, int offset) {
		Map<String, Object> displayEntry = new HashMap<String, Object>();
		displayEntry.put(KEY_ID, tz.getID());
		displayEntry.put(KEY_DISPLAYNAME, c);
		displayEntry.put(KEY_GMT, gmtString);
		displayEntry.put(KEY_OFFSET, offset);
		displayEntry.put(KEY_TZ_NAME, tz.getDisplayName());
		return displayEntry;
	}
	
	/**
	 * Linear scan returning the first matching index, or -1; id must be non-null because equals is
	 * called on it.
	 */
	public static int getTimeZoneIndex(ArrayList<Map<String,Object>> arrayList,String  id){
		int length=arrayList.size();
		for (int i = 0; i < length; i++) {
			Map<String,Object> map=arrayList.get(i);
			if (id.equals((String) map.get(KEY_ID))) {
				return i;
			}
		}
		return -1;
	}
}
