package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("appname") val appName: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("modified_time") val modifiedTime: String?,
    @SerializedName("waiting_time") val waitingTime: String?
) {
    /**
     * Unlike Channel, waiting_time here is parsed as an Int and sdk_waiting_time as a Long, so a
     * payload sending either as a string fails to parse.
     */
    data class CallConfigurations(
        @SerializedName("app_name") val appName: String?,
        @SerializedName("call_waiting_queue") val callWaitingQueue: CallWaitingQueue?,
        @SerializedName("code") val code: String?,
        @SerializedName("feedback") val feedback: Feedback?,
        @SerializedName("messages") val messages: Messages?,
        @SerializedName("modified_time") val modifiedTime: String?,
        @SerializedName("operator_on_transfer") val operatorOnTransfer: String?,
        @SerializedName("rating") val rating: Rating?,
        @SerializedName("sdk_waiting_time") val sdkWaitingTime: Long?,
        @SerializedName("show_conversation_question") val showConversationQuestion: Boolean?,
        @SerializedName("status_based_fields") val statusBasedFields: StatusBasedFields?,
        @SerializedName("waiting_time") val waitingTime: Int?
    ) {
        data class Messages(
            @SerializedName("agents_busy") val agentsBusy: String?,
            @SerializedName("agents_engaged") val agentsEngaged: String?,
            @SerializedName("offline_response") val offlineResponse: String?,
            @SerializedName("waiting") val waiting: String?,
        )

        data class Rating(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("happy") val happy: String?,
            @SerializedName("neutral") val neutral: String?,
            @SerializedName("sad") val sad: String?,
        )

        data class Feedback(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?,
        )

        /**
         * Both fields may be null when the queue block is absent, so callers need their own
         * fallback.
         */
        data class CallWaitingQueue(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("size") val size: Int?,
        )
    }
}
