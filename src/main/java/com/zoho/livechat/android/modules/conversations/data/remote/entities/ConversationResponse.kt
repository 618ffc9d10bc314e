/*
 * Gson reads the server's conversation JSON into these classes by their SerializedName keys; every
 * field is nullable, so a key the answer leaves out comes through as null, and department, status
 * and attender arrive as nested objects.
 */
package com.zoho.livechat.android.modules.conversations.data.remote.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.messages.data.remote.entities.MessageResponse

/**
 * The conversation returned when one is started or left as missed, or listed among the visitor's
 * conversations (with its question, the operator attending it and its last message).
 */
internal data class ConversationResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("chat_id") val chatId: String?,
    @SerializedName("wms_chat_id") val wmsChatId: String?,
    @SerializedName("acknowledgement_key") val acknowledgementKey: String?,
    @SerializedName("department") val department: Department?,
    @SerializedName("reference_id") val referenceId: String?,
    @SerializedName("start_time") val startTime: Long?,
    @SerializedName("chat_status") val chatStatus: ChatStatus?,
    @SerializedName("last_modified_time") val lastModifiedTime: Long?,
    @SerializedName("queue_type") val queueType: String?,
    @SerializedName("module") val module: String?,
    @SerializedName("current_position") val currentPosition: Long?,
    @SerializedName("average_response_time") val averageResponseTime: Long?,
    @SerializedName("question") val question: String? = null,
    @SerializedName("attender") val attender: Attender? = null,
    @SerializedName("last_message") val lastMessage: MessageResponse? = null
) {
    /**
     * Only the attending operator's id and name are read.
     */
    data class Attender(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * The department is read as its id alone.
     */
    data class Department(
        @SerializedName("id") val id: String?
    )

    /**
     * The chat's state arrives as a number inside a status object.
     */
    data class ChatStatus(
        @SerializedName("state") val state: Int?
    )
}
