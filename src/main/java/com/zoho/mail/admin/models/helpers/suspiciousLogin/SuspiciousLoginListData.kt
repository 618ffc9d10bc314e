/*
 * Holds the inner `data` array of SuspiciousLoginData entries, and defaults to an empty list when
 * the key is missing.
 */
package com.zoho.mail.admin.models.helpers.suspiciousLogin

import com.google.gson.annotations.SerializedName

data class SuspiciousLoginListData (
    @SerializedName("data")
    var data: List<SuspiciousLoginData> = emptyList(),
)
