/*
 * Holds one string per top-level domain label, read or written by Gson, with each JSON key equal
 * to its Kotlin property name.
 */
package com.zoho.mail.admin.models.helpers.domain

import com.google.gson.annotations.SerializedName

/**
 * All ten values are mutable, non-null strings, so each label must be present when the object is
 * built in Kotlin.
 */
data class TldsWithRegistrant(
    @SerializedName("club")
    var club: String,

    @SerializedName("com")
    var com: String,

    @SerializedName("info")
    var info: String,

    @SerializedName("net")
    var net: String,

    @SerializedName("online")
    var online: String,

    @SerializedName("org")
    var org: String,

    @SerializedName("site")
    var site: String,

    @SerializedName("store")
    var store: String,

    @SerializedName("tech")
    var tech: String,

    @SerializedName("website")
    var website: String
)
