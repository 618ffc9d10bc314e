/*
 * Gson request body wrapping a PushStatusUpdate under the zappspushstatus key.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

data class PushVerifyRequest(
    @SerializedName("zappspushstatus") val pushStatusUpdate: PushStatusUpdate,
)
