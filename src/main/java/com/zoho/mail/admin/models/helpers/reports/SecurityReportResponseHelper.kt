/*
 * Gson maps the security report reply's "data" object into SecurityDataResponse, beside
 * RetrofitResponse's fields.
 */
package com.zoho.mail.admin.models.helpers.reports

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SecurityReportResponseHelper(
    @SerializedName("data")
    var data: SecurityDataResponse
):RetrofitResponse()
