/*
 * Holds one call event or media reply as Gson reads it from JSON. Every field is nullable with a
 * null default, so a key the server leaves out stays null instead of failing the parse.
 * SerializedName maps the server's snake_case keys onto these properties. operation picks which
 * handler CallsEventHandler runs, operationUser names the party that acted, and rtcpCredential
 * carries what the call library needs to join the media session.
 */
package com.zoho.livechat.android.modules.calls.data.model

import com.google.gson.annotations.SerializedName

/**
 * A call (media) as the server sends it, from the media endpoints and the call events of the
 * socket: the operation that happened, who did it, and the credentials for the media session.
 */
data class MediaResponse(
    @SerializedName("id")
    val mediaId: String? = null,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("operation")
    val operation: Operation? = null,
    @SerializedName("operation_user")
    val operationUser: OperationUser? = null,
    @SerializedName("performed_by_visitor")
    val performedByVisitor: Boolean? = null,
    @SerializedName("recording_type")
    val recordingType: String? = null,
    @SerializedName("rtcp_credential")
    val rtcpCredential: RtcpCredential? = null
) {
    /**
     * Each constant is matched by its SerializedName string; Gson's enum adapter yields null for a
     * string that matches none, and operation is then left null.
     */
    enum class Operation {
        @SerializedName("invite")
        Invite,
        @SerializedName("accept")
        Accept,
        @SerializedName("connected")
        Connected,
        @SerializedName("hold")
        Hold,
        @SerializedName("reject")
        Reject,
        @SerializedName("end")
        End,
        @SerializedName("miss")
        Miss,
        /**
         * "call_cancel" and "cancel" arrive as separate server strings, so they need separate
         * constants.
         */
        @SerializedName("call_cancel")
        CallCancel,
        @SerializedName("cancel")
        Cancel,
        @SerializedName("chat")
        Chat,
        @SerializedName("dequeue")
        Dequeue
    }

    /**
     * Only the acting user's id is read; CallsEventHandler makes it the chat's attender and
     * fetches the operator's picture with it.
     */
    data class OperationUser(
        @SerializedName("id")
        val id: String? = null
    )

    /**
     * CallsRepository.initiateCall copies these three values into the ZSIQAVRtcpData it hands to
     * the start call listener.
     */
    data class RtcpCredential(
        @SerializedName("client_otp")
        val clientOtp: String? = null,
        @SerializedName("conference_key")
        val conferenceKey: String? = null,
        @SerializedName("user_id")
        val userId: String? = null
    )
}
