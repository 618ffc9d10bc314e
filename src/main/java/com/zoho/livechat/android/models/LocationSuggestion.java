/*
 * An immutable place suggestion, copied once from a server Hashtable. Each field is read by key
 * and converted to text, and the getters only return those copies.
 */
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

/**
 * A place offered while the visitor searches for a location: its address parts, the label that
 * shows under its title, and its coordinates as the server sends them (text).
 */
public class LocationSuggestion {

    private final String addressline, city, state, country, label, lat, lng;

    /**
     * place must be non-null. Each value goes through LiveChatUtil.getString, so a missing key
     * yields whatever that method returns for null. The coordinates stay as text, so callers parse
     * lat and lng themselves.
     */
    public LocationSuggestion(Hashtable place) {
        addressline = LiveChatUtil.getString(place.get("addressline"));
        city = LiveChatUtil.getString(place.get("city"));
        state = LiveChatUtil.getString(place.get("state"));
        country = LiveChatUtil.getString(place.get("country"));
        label = LiveChatUtil.getString(place.get("label"));
        lat = LiveChatUtil.getString(place.get("lat"));
        lng = LiveChatUtil.getString(place.get("lng"));
    }

    public String getAddressline() {
        return addressline;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getLabel() {
        return label;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
