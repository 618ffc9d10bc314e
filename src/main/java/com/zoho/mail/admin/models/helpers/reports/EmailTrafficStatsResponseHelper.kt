package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

/**
 * Answer of the email traffic statistics request: per-day counts of spam, incoming and outgoing
 * mail, with the date format they use.
 */
data class EmailTrafficStatsResponseHelper(
    @SerializedName("data")
    var data: Data? = null
) : RetrofitResponse()
