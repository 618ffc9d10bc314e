/*
 * Holds four integer user counts of an organisation summary, each filled by Gson from the JSON key
 * its annotation names.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName

data class OrgUserSummaryResponse(
    @SerializedName("activeUsers")
    var activeUsers: Int,
    @SerializedName("adminCount")
    var adminCount: Int,
    @SerializedName("inactiveUsers")
    var inactiveUsers: Int,
    @SerializedName("memberCount")
    var memberCount: Int
)
