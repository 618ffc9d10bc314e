package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

/**
 * Holds account and plan details from JSON. Every field is nullable, so a missing key leaves null.
 * Basic storage arrives as text, while plan storage is a number.
 */
data class UserOrgDetailResponse(
    @SerializedName("accountDisplayName")
    var accountDisplayName: String?,
    @SerializedName("accountId")
    var accountId: String?,
    @SerializedName("accountName")
    var accountName: String?,
    @SerializedName("basicStorage")
    var basicStorage: String?,
    @SerializedName("planStorage")
    var planStorage: Int?,
    @SerializedName("planType")
    var planType: Int?,
    @SerializedName("zuid")
    var zuid: String?
)
