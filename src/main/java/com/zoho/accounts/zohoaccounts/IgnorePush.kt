/*
 * Holds a session token, push type and numeric id, which Gson maps to snake_case JSON keys.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

data class IgnorePush(
    @SerializedName("session_token") val SessionToken: String?,
    @SerializedName("push_type") var pushType: String,
    @SerializedName("unique_id") val uniqueId: Int
)
