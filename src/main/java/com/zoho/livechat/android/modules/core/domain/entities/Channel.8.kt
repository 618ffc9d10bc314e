package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("appname")
    private val appName: String,
    @SerializedName("modified_time")
    private val modifiedTime: String,
    @SerializedName("enabled")
    private val enabled: Boolean?,
    @SerializedName("color")
    private val color: String,
    @SerializedName("visitor")
    private val visitor: Visitor,
    @SerializedName("salesiq")
    private val salesIQ: SalesIQ
) {

    /**
     * The chat block is optional in the payload; when the key is missing, chat stays null rather
     * than an empty Chat.
     */
    data class SalesIQ(
        @SerializedName("chat")
        private val chat: Chat? = null
    )

    /**
     * Every field is nullable with a default, so a partial or empty chat object still parses. Only
     * the non-private fields can be read by callers; the private ones are kept for deserialization
     * and for equals, hashCode and copy.
     */
    data class Chat(
        @SerializedName("agents_busy")
        private val agentsBusy: AgentsBusy? = null,
        @SerializedName("agents_engaged")
        private val agentsEngaged: AgentsEngaged? = null,
        @SerializedName("agents_offline")
        private val agentsOffline: AgentsOffline? = null,
        @SerializedName("app_name")
        private val appName: String? = null,
        @SerializedName("code")
        private val code: String? = null,
        @SerializedName("color")
        private val color: String? = null,
        @SerializedName("custom_css")
        private val customCss: CustomCss? = null,
        @SerializedName("feedback")
        private val feedback: Feedback? = null,
        @SerializedName("greeting")
        private val greeting: Greeting? = null,
        @SerializedName("labels")
        private val labels: Labels? = null,
        @SerializedName("messages")
        private val messages: Messages? = null,
        @SerializedName("modified_time")
        private val modifiedTime: String? = null,
        @SerializedName("mute_sound")
        val muteSound: Boolean? = null,
        @SerializedName("print")
        private val print: Boolean? = null,
        @SerializedName("question")
        private val question: String? = null,
        @SerializedName("questioner")
        private val questioner: String? = null,
        @SerializedName("rating")
        private val rating: Rating? = null,
        @SerializedName("reaction")
        private val reaction: Reaction? = null,
        @SerializedName("show_company_logo")
        val showCompanyLogo: Boolean? = null,
        @SerializedName("show_conversation_question")
        val showConversationQuestion: Boolean? = null,
        @SerializedName("show_operator_image")
        val showOperatorImage: Boolean? = null,
        @SerializedName("siq_share_screen")
        val siqShareScreen: Boolean? = null,
        @SerializedName("size")
        val size: String? = null,
        @SerializedName("thanking_message")
        val thankingMessage: String? = null,
        @SerializedName("theme")
        val theme: String? = null,
        @SerializedName("use_default_color")
        val useDefaultColor: Boolean? = null,
        @SerializedName("waiting_message")
        val waitingMessage: String? = null
    ) {

        // The enabled flag and the url arrive separately, so either can be null independently of
        // the other.
        data class CustomCss(
            @SerializedName("enabled")
            val enabled: Boolean?,
            @SerializedName("file_name")
            val fileName: String?,
            @SerializedName("url")
            val url: String?
        )

        // AgentsBusy, AgentsEngaged and AgentsOffline share the same message and response keys but
        // stay separate types, so each can change on its own.
        data class AgentsBusy(
            @SerializedName("message")
            val message: String?,
            @SerializedName("response")
            val response: String?
        )

        data class AgentsEngaged(
            @SerializedName("message")
            val message: String?,
            @SerializedName("response")
            val response: String?
        )

        data class AgentsOffline(
            @SerializedName("message")
            val message: String?,
            @SerializedName("response")
            val response: String?
        )
    }
}
