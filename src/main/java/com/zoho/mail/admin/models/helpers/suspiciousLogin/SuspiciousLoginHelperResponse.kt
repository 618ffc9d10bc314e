/*
 * Response model whose `data` object is parsed into SuspiciousLoginListData, so the entries sit
 * one level deeper under a nested `data` key.
 */
package com.zoho.mail.admin.models.helpers.suspiciousLogin

import com.google.gson.annotations.SerializedName
import com.zoho.mail.admin.models.helpers.RetrofitResponse

data class SuspiciousLoginHelperResponse (
    @SerializedName("data")
    var suspiciousLoginListData: SuspiciousLoginListData) : RetrofitResponse()
