package com.zoho.mail.admin.models.helpers.suspiciousLogin

import com.google.gson.annotations.SerializedName

/**
 * One suspicious sign-in of the organisation's history: who, from where and when (a timestamp in
 * milliseconds).
 */
data class SuspiciousLoginData (
    @SerializedName("zuid")
    var zuid: Long? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("date")
    var date: Long? = null,
    @SerializedName("requestType")
    var requestType: String? = null,
    @SerializedName("ip")
    var ip: String? = null,
)
