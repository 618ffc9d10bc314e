/*
 * Gson maps the blockedAccounts JSON list to uselist. Missing fields stay null or 0L.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class userListDataClass
    (
    @SerializedName("blockedAccounts") val uselist: List<UserDetailHelper>? = null,
    @SerializedName("lastKey") val lastKey: Long = 0L,
)
