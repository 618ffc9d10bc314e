/*
 * Static helpers for comma-separated lists, wall-clock time-zone shifts, size and escape
 * formatting, and opening URL connections. The list helpers split text with getHash into a
 * Hashtable used as a set and rebuild it with getString. As a result, addList, removeList and trim
 * drop duplicates and give no fixed order. getList and split keep token order and duplicates. No
 * method depends on another having been called first.
 */
package com.zoho.wms.common;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

public class CommonUtil {

    private static Logger logger = Logger.getLogger(CommonUtil.class.getName());

    /**
     * An empty properties returns val as given, and an empty val returns properties as given.
     * Otherwise val joins the set. For example, addList("b", "a,b") still gives two items, "a" and
     * "b", in Hashtable order.
     */
    public static String addList(String val, String properties) {
        if (isEmpty(properties)) {
            return val;
        }
        if (isEmpty(val)) {
            return properties;
        }
        Hashtable list = getHash(properties);
        list.put("" + val, "");
        return getString(list);
    }

    /**
     * If the last item is removed, the empty table makes getString return "".
     */
    public static String removeList(String list, String val) {
        if (list == null) {
            return list;
        }
        Hashtable tab = getHash(list);
        tab.remove("" + val);
        return getString(tab);
    }

    /**
     * Returns the distinct tokens. A null list gives null rather than an empty enumeration.
     */
    public static Enumeration enumerate(String list) {
        if (list == null) {
            return null;
        }
        return getHash(list).keys();
    }

    /**
     * Tokens are not trimmed, so "a, b" gives keys "a" and " b", and "a,a" gives a single key.
     * StringTokenizer skips empty tokens between consecutive commas. Only the keys matter; every
     * value is "".
     */
    public static Hashtable getHash(String value) {
        if (value == null) {
            return null;
        }
        Hashtable hsh = new Hashtable();
        StringTokenizer st = new StringTokenizer(value, ",");
        while (st.hasMoreTokens()) {
            hsh.put("" + st.nextToken(), "");
        }
        return hsh;
    }

    public static ArrayList getList(String value) {
        return getList(value, ",");
    }

    /**
     * t is a set of delimiter characters, not a single delimiter string. CR and LF become spaces
     * first, then each token is trimmed. For example, "a, b\n,c" gives [a, b, c]. A null value
     * gives an empty list rather than null.
     */
    public static ArrayList getList(String value, String t) {
        ArrayList hsh = new ArrayList();
        if (value == null) {
            return hsh;
        }
        value = value.replace('\n', ' ');
        value = value.replace('\r', ' ');
        StringTokenizer st = new StringTokenizer(value, t);
        while (st.hasMoreTokens()) {
            hsh.add(st.nextToken().trim());
        }
        return hsh;
    }

    /**
     * Keys are cast to String. Entries are joined by commas with no trailing comma, and an empty
     * table gives "".
     */
    public static String getString(Hashtable list) {
        if (list.size() == 0) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        Enumeration enu = list.keys();
        if (enu.hasMoreElements()) {
            buf.append((String) enu.nextElement());
        }
        while (enu.hasMoreElements()) {
            buf.append(",");
            buf.append((String) enu.nextElement());
        }
        return buf.toString();
    }

    @SuppressWarnings("rawtypes")
    public static String getString(HashMap list) {
        if (list.size() == 0) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        Iterator enu = list.keySet().iterator();
        if (enu.hasNext()) {
            buf.append((String) enu.next());
        }
        while (enu.hasNext()) {
            buf.append(",");
            buf.append((String) enu.next());
        }
        return buf.toString();
    }

    /**
     * Elements go through string concatenation, so they need not be Strings, and null appears as
     * "null".
     */
    public static String getString(ArrayList list) {
        if (list.size() == 0) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        Iterator enu = list.iterator();
        if (enu.hasNext()) {
            buf.append("" + enu.next());
        }
        while (enu.hasNext()) {
            buf.append(",");
            buf.append("" + enu.next());
        }
        return buf.toString();
    }



    /**
     * The source fields are read in the default zone.
     */
    public static Date convertTimeZone(long time, String toTimeZone) {
        return convertTimeZone(time, null, toTimeZone);
    }

    /**
     * Reads the instant's calendar fields in the default zone, then sets those same wall-clock
     * fields in fromTimeZone. For example, with a UTC default, 12:00 UTC and "Asia/Kolkata" give
     * 12:00 Kolkata, which is 06:30 UTC. The millisecond field is not set, so c1 keeps the
     * millisecond of its creation time. TimeZone.getTimeZone maps unknown ids to GMT. The Date
     * returned holds c2's instant, which equals c1's.
     */
    public static Date convertTimeZone(long time, String fromTimeZone, String toTimeZone) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(time);
        Calendar c1 = new GregorianCalendar(fromTimeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(fromTimeZone), Locale.getDefault());
        c1.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        Calendar c2 = new GregorianCalendar(toTimeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(toTimeZone), Locale.getDefault());
        c2.setTimeInMillis(c1.getTimeInMillis());
        return c2.getTime();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Same wall-clock reinterpretation as convertTimeZone, returning the instant as milliseconds.
     */
    public static long getTimeZoneMillis(long time, String fromTimeZone) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(time);
        Calendar c1 = new GregorianCalendar(fromTimeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(fromTimeZone), Locale.getDefault());
        c1.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        return c1.getTimeInMillis();
    }

    /**
     * A null value is treated as empty by catching the NullPointerException, and whitespace-only
     * text also counts as empty.
     */
    public static boolean isEmpty(String val) {
        try {
            return val.trim().length() == 0;
        } catch (NullPointerException nu) {
            return true;
        }
    }

    /**
     * Removes duplicate and empty tokens, but leaves spaces inside tokens and does not keep the
     * order.
     */
    public static String trim(String value) {
        return getString(getHash(value));
    }

    /**
     * Every element but the last is followed by the delimiter, then the last is appended. For
     * example, [1, 2, 3] with "-" gives "1-2-3", and an empty list gives "".
     */
    public static String join(String delimeter, ArrayList str) {
        StringBuffer buffer = new StringBuffer();
        if (str.isEmpty()) {
            return buffer.toString();
        }
        for (int i = 0; i < str.size() - 1; i++) {
            buffer.append("" + str.get(i)).append(delimeter);
        }

        return buffer.append(str.get(str.size() - 1)).toString();

    }

    public static ArrayList split(String value) {
        return split(value, ",");
    }

    /**
     * Same tokenising as getList: CR and LF become spaces, tokens are trimmed, order is kept, and
     * null gives an empty list.
     */
    public static ArrayList split(String value, String t) {
        ArrayList hsh = new ArrayList();
        if (value == null) {
            return hsh;
        }
        value = value.replace('\n', ' ');
        value = value.replace('\r', ' ');
        StringTokenizer st = new StringTokenizer(value, t);
        while (st.hasMoreTokens()) {
            hsh.add(st.nextToken().trim());
        }
        return hsh;
    }

    /**
     * Multiplying by 100 before the integer division, then dividing the float by 100, keeps at
     * most two decimals, truncated. For example, 1536 gives 153600/1024 = 150, which is "1.5 KB".
     * The tests use strict greater-than, so exactly 1024 prints "1024 Bytes". size*100 must fit in
     * a long.
     */
    public static String getMemSize(long size) {
        if (size > 1099511627776L) {
            return (float) (size * 100L / 1099511627776L) / 100 + " TB";
        } else if (size > 1073741824L) {
            return (float) (size * 100L / 1073741824L) / 100 + " GB";
        } else if (size > 1048576L) {
            return (float) (size * 100L / 1048576L) / 100 + " MB";
        } else if (size > 1024) {
            return (float) (size * 100L / 1024L) / 100 + " KB";
        } else {
            return size + " Bytes";
        }
    }

    /**
     * Directories and missing paths give false. A null path throws inside the File constructor,
     * and that exception is caught and returned as false.
     */
    public static boolean isFileExist(String filePath) {
        try {
            return (new File(filePath)).isFile();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Null or blank input comes back unchanged. The extra 50 characters of capacity leave room for
     * entities that are longer than the characters they replace.
     */
    public static String escapeHTML(String s) {
        if (s == null || s.trim().equals("")) {
            return s;
        }
        StringBuilder out = new StringBuilder(s.length() + 50);
        char[] contentTxtArr = s.toCharArray();
        for (char c : contentTxtArr) {
            switch (c) {
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&#39;");
                    break;
                default:
                    out.append(c);
                    break;
            }
        }

        return out.toString();
    }

    /**
     * Walks the characters until CharacterIterator.DONE. Backslashes are doubled before quotes and
     * line breaks are escaped, so every escape sequence in the output stays distinct.
     */
    public static String escape(String input) {
        StringBuffer output = new StringBuffer();
        StringCharacterIterator iter = new StringCharacterIterator(input);
        for (char c = iter.current(); c != CharacterIterator.DONE; c = iter.next()) {
            switch (c) {
                case '\n':
                    output.append("\\n");
                    break;
                case '\r':
                    output.append("\\r");
                    break;
                case '\\':
                    output.append("\\\\");
                    break;
                case '"':
                    output.append("\\\"");
                    break;
                case '\'':
                    output.append("\\'");
                    break;
                default:
                    output.append(c);
                    break;
            }
        }
        return output.toString();
    }

    /**
     * Only opens the connection object; no request is sent until it is used. A link that does not
     * use https fails the cast with ClassCastException.
     */
    public static HttpsURLConnection getSecureDefaultConnection(String link) throws IOException {
        HttpsURLConnection con = (HttpsURLConnection) (new URL(link)).openConnection();
        return con;
    }

    /**
     * As with the secure variant, the link must resolve to an HTTP or HTTPS connection, or the
     * cast throws.
     */
    public static HttpURLConnection getDefaultConnection(String link) throws IOException {
        HttpURLConnection con = (HttpURLConnection) (new URL(link)).openConnection();
        return con;
    }

}
