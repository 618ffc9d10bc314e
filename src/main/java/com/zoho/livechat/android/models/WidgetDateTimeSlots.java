/*
 * Pairs a date string with a Gson JsonArray of times, both given to the constructor and returned
 * by the getters as the same references.
 */
package com.zoho.livechat.android.models;

import com.google.gson.JsonArray;

public class WidgetDateTimeSlots {
    private JsonArray times;
    private String date;

    public WidgetDateTimeSlots(String date, JsonArray times) {
        this.date = date;
        this.times = times;
    }

    public JsonArray getTimes() {
        return times;
    }

    public String getDate() {
        return date;
    }
}
