package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a channel's configuration. Every field is nullable because absent JSON keys stay
 * null instead of failing deserialization.
 */
internal class Channel(
    @SerializedName("enabled") private val enabled: Boolean?,
    @SerializedName("components") val components: List<String>?
) {

    /**
     * The extension is declared on a nullable receiver so callers can test a missing channel
     * directly; a null channel or null component list both yield false.
     */
    companion object {

        // Proactive tracking is on when the channel lists the "proactive" component.
        val Channel?.isTrackingEnabled
            get() = this?.components?.contains("proactive") == true
    }

    /**
     * Chat settings are private and unused within the shown code, so they are populated only
     * through Gson reflection.
     */
    class Chat(
        @SerializedName("feedback") private val feedback: Feedback?,
        @SerializedName("greeting") private val greeting: Greeting?,
        @SerializedName("rating") private val rating: Rating?,
        @SerializedName("labels") private val labels: Labels?,
        @SerializedName("reaction") private val reaction: Reaction?,
        @SerializedName("messages") private val messages: Messages?,
        @SerializedName("agents_busy") private val agentsBusy: AgentsBusy?
    ) {
        data class Feedback(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?
        )

        data class Greeting(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?
        )

        /**
         * The five rating messages map one to one onto the keys msg_1 to msg_5.
         */
        data class Rating(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("msg_1") val msg1: String?,
            @SerializedName("msg_2") val msg2: String?,
            @SerializedName("msg_3") val msg3: String?,
            @SerializedName("msg_4") val msg4: String?,
            @SerializedName("msg_5") val msg5: String?,
        )

        data class Reaction(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("happy") val happy: String?,
            @SerializedName("neutral") val neutral: String?,
            @SerializedName("sad") val sad: String?
        )

        data class Labels(
            @SerializedName("feedback") val feedback: String?,
            @SerializedName("feedback_and_rating") val feedbackAndRating: String?,
            @SerializedName("rating") val rating: String?
        )

        /**
         * Each message list may hold one entry per channel value, with its own enabled flag and
         * text; a null list means the server sent no entries.
         */
        data class Messages(
            @SerializedName("agents_busy") val agentsBusy: List<AgentsBusy>?,
            @SerializedName("chat_transfer") val chatTransfer: List<ChatTransfer>?
        ) {

            data class AgentsBusy(
                @SerializedName("channel") val channel: String?,
                @SerializedName("enabled") val enabled: Boolean?,
                @SerializedName("text") val text: String?
            )

            data class ChatTransfer(
                @SerializedName("channel") val channel: String?,
                @SerializedName("enabled") val enabled: Boolean?,
                @SerializedName("text") val text: String?
            )
        }
    }

    /**
     * A null size means the server sent no queue size, which is distinct from zero.
     */
    data class ChatWaitingQueue(
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("size") val size: Int?
    )
}
