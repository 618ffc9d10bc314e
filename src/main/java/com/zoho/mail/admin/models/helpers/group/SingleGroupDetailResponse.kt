/*
 * Carries a group's details from the JSON key data, null when that key is absent; extends
 * RetrofitResponse.
 */
package com.zoho.mail.admin.models.helpers.group

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SingleGroupDetailResponse(
    @SerializedName("data")
    var data: SingleGroupDetailData? = null
) : RetrofitResponse()
