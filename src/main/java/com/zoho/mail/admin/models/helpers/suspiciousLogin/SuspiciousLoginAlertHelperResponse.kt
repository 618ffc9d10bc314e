/*
 * Response model whose `data` object is parsed into SuspiciousLoginAlertData, adding to the fields
 * inherited from RetrofitResponse.
 */
package com.zoho.mail.admin.models.helpers.suspiciousLogin

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SuspiciousLoginAlertHelperResponse (
    @SerializedName("data")
    var data: SuspiciousLoginAlertData

) : RetrofitResponse()
