/*
 * Holds one notification payload decoded from JSON, with each Kotlin property bound to its
 * snake_case key through Gson's SerializedName on the backing field.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

/**
 * Only sessionToken, time, country and city are nullable; title, declineMsg, pushType, device,
 * country and city are var and can be reassigned after parsing, while the rest stay fixed.
 */
data class IAMNotification (

    @field:SerializedName("session_token")
    val sessionToken: String?,

    @field:SerializedName("push_msg")
    val pushMessage: String,

    @field:SerializedName("watch_title")
    var title: String,

    @field:SerializedName("decline_msg")
    var declineMsg: String,

    @field:SerializedName("random_numbers")
    val randomNumbers: String,

    @field:SerializedName("push_type")
    var pushType: String,

    @field:SerializedName("category")
    val category: String,

    @field:SerializedName("device")
    var device: String,

    @field:SerializedName("browser")
    val browser: String,

    @field:SerializedName("time")
    val time: Long?,

    @field:SerializedName("country")
    var country: String?,

    @field:SerializedName("city")
    var city: String?,

    @field:SerializedName("ip")
    val ip: String,

    @field:SerializedName("unique_id")
    val uniqueId: Int,

    @field:SerializedName("zuid")
    val zuid: String
)
