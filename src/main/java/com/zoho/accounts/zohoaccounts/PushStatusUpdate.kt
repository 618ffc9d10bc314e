/*
 * Gson model for a push status update, holding a status code and a type.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

data class PushStatusUpdate(
    @SerializedName("status") val status: Int,
    @SerializedName("type") val type: String,
)
