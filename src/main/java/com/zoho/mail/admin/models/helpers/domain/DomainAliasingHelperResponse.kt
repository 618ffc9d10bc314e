/*
 * Wraps a DomainAliasingData under the JSON key data and extends RetrofitResponse.
 */
package com.zoho.mail.admin.models.helpers.domain

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class DomainAliasingHelperResponse(
    @SerializedName("data")
    var data: DomainAliasingData
) : RetrofitResponse()
