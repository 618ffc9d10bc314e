/*
 * Gson maps the reply's "data" object into OrgUserSummaryResponse, beside whatever fields
 * RetrofitResponse carries.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class OrgUserSummaryReportResponseHelper(
    @SerializedName("data")
    var orgUserSummary: OrgUserSummaryResponse
):RetrofitResponse()
