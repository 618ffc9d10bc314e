/*
 * Names the string keys for widget kinds: input fields, selections, sliders, ratings, calendars,
 * time slots, products, articles and location. The values are lowercase and often hyphenated, and
 * code compares them against a widget type string.
 */
package com.zoho.livechat.android.constants;

/**
 * Every value is distinct, so a type string matches at most one constant. A constant's name and
 * value can differ, as with SINGLE_SELECTION holding "select" and LINK holding "links".
 */
public class WidgetTypes {
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String TEL = "tel";
    public static final String URL = "url";
    public static final String PASSWORD = "password";
    public static final String SINGLE_SELECTION = "select";
    public static final String MULTI_SELECTION = "multiple-select";
    public static final String SLIDER = "slider";
    public static final String RANGE_SLIDER = "range-slider";
    public static final String LINK = "links";
    public static final String IMAGES = "images";
    public static final String VIDEO = "video";
    /**
     * Unlike the other two ratings, this value is the bare word "like", with no "-rating" suffix.
     */
    public static final String LIKE_RATING = "like";
    public static final String HAPPINESS_RATING = "happiness-rating";
    public static final String STAR_RATING = "star-rating";
    public static final String SUGGESTIONS = "suggestions";
    public static final String CALENDAR = "calendar";
    public static final String RANGE_CALENDAR = "range-calendar";
    public static final String TIME_SLOTS = "timeslots";
    public static final String DROPDOWN = "drop-down";
    public static final String DATE_TIME_SLOTS = "date-timeslots";
    public static final String ARTICLES = "articles";
    public static final String SINGLE_PRODUCT = "single-product";
    public static final String MULTIPLE_PRODUCT = "multiple-product";
    public static final String LOCATION = "location";
}
