/*
 * Gson-mapped bot trigger; every field is nullable, so a missing JSON key leaves its property
 * null.
 */
package com.zoho.livechat.android.modules.conversations.data.local

import com.google.gson.annotations.SerializedName

internal data class BotTrigger(
    @SerializedName("event") val event: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("values") val values: List<String>?
)
