/*
 * Gson maps the server's message JSON onto this tree of classes. The sender and the content nest
 * as objects of their own. reply_to nests another MessageResponse, so a reply carries the message
 * it answers in the same shape, to any depth.
 */
package com.zoho.livechat.android.modules.messages.data.remote.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * A message of a conversation as the chat server holds it: its id, who sent it, what it says and
 * when the server took it.
 */
internal data class MessageResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("client_message_id") val clientMessageId: String?,
    @SerializedName("sender") val sender: Sender?,
    @SerializedName("message") val message: Content?,
    @SerializedName("time") val time: Long?,
    @SerializedName("reply_to") val replyTo: MessageResponse? = null,
    @SerializedName("is_edited") val isEdited: Boolean? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean? = null
) {
    /**
     * The repository compares type against "visitor" to tell the visitor's own messages from
     * everyone else's.
     */
    data class Sender(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?
    )

    /**
     * The file and meta parts deserialize straight into the domain Message's Attachment and Meta
     * types, so they need no separate mapping.
     */
    data class Content(
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("file") val file: Message.Attachment? = null,
        @SerializedName("meta") val meta: Message.Meta? = null
    )
}
