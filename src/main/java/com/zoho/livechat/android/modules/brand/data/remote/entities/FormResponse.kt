/*
 * A Gson model of the pre-chat form response; BrandRepository maps its data to a FormEntity and
 * stores that as JSON. Every field is nullable.
 */
package com.zoho.livechat.android.modules.brand.data.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * The pre-chat form as the chat server sends it; meta of each message stays raw JSON text.
 */
data class FormResponse(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("fields_prefill_type")
    val fieldsPrefillType: String?,
    @SerializedName("form_type")
    val formType: String?,
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * One message of the form; messageTime is null when the server sends none.
     */
    data class Message(
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("meta")
        val meta: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("message_time")
        val messageTime: Long?
    )
}
