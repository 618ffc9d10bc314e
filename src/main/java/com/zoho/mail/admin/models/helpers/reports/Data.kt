/*
 * Gson model for one report payload, grouping a date format string with count, incoming, outgoing
 * and spam sections, each parsed into its own type.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

/**
 * Only dateFormat is nullable with a default, so the constructor requires the other four sections.
 */
data class Data(@SerializedName("dateFormat")
                var dateFormat: String? = null,

                @SerializedName("count")
                var count: Count,

                @SerializedName("incoming")
                var incoming: Incoming,

                @SerializedName("outgoing")
                var outgoing: Outgoing,

                @SerializedName("spam")
                var spam: Spam)
