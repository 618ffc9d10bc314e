package com.zoho.livechat.android.models;

/**
 * A place offered while the visitor searches for a location.
 */
public class LocationSuggestion {
}
