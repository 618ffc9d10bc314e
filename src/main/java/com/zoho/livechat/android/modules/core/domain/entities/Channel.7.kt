package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively and can bypass the Kotlin constructor, so these "" and false
 * defaults may not apply to keys absent from the JSON. Callers should still be ready for null on
 * every property.
 */
data class Channel(
    @SerializedName("appname")
    val appName: String? = "",
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("modified_time")
    val modifiedTime: String? = ""
) {
    /**
     * Chat is a plain class, not a data class, so it has no generated equals, hashCode, copy or
     * toString. Two instances with the same values compare unequal.
     */
    class Chat(
        @SerializedName("agents_busy")
        val agentsBusy: AgentsBusy? = null,
        @SerializedName("agents_engaged")
        val agentsEngaged: AgentsEngaged? = null,
        @SerializedName("agents_offline")
        val agentsOffline: AgentsOffline? = null,
        @SerializedName("app_name")
        val appName: String? = "",
        @SerializedName("code")
        val code: String? = "",
        @SerializedName("color")
        val color: String? = "",
        @SerializedName("custom_css")
        val customCss: CustomCss? = null,
        @SerializedName("feedback")
        val feedback: Feedback? = null,
        @SerializedName("greeting")
        val greeting: Greeting? = null,
        @SerializedName("labels")
        val labels: Labels? = null,
        @SerializedName("messages")
        val messages: Messages? = null,
        @SerializedName("modified_time")
        val modifiedTime: String? = "",
        @SerializedName("mute_sound")
        val muteSound: Boolean? = false,
        @SerializedName("print")
        val print: Boolean? = false,
        @SerializedName("question")
        val question: String? = "",
        @SerializedName("questioner")
        val questioner: String? = "",
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("reaction")
        val reaction: Reaction? = null,
        @SerializedName("show_company_logo")
        val showCompanyLogo: Boolean? = false,
        @SerializedName("show_conversation_question")
        val showConversationQuestion: Boolean? = false,
        @SerializedName("show_operator_image")
        val showOperatorImage: Boolean? = false,
        @SerializedName("siq_share_screen")
        val siqShareScreen: Boolean? = false,
        @SerializedName("size")
        val size: String? = "",
        @SerializedName("thanking_message")
        val thankingMessage: String? = "",
        @SerializedName("theme")
        val theme: String? = "",
        @SerializedName("use_default_color")
        val useDefaultColor: Boolean? = false,
        @SerializedName("waiting_message")
        val waitingMessage: String? = ""
    )

    class CallConfigurations {

        // Unlike Channel and Chat, these properties have no defaults. A Kotlin caller must pass
        // every argument, and a missing JSON key leaves the field null.
        data class StatusBasedFields(
            @SerializedName("web")
            val web: Web?
        ) {

            /**
             * Both lists may be null, and so may each element in them. Iterate with null checks
             * rather than assuming a non-empty, fully populated list.
             */
            data class Web(
                @SerializedName("offline")
                val offline: List<Offline?>?,
                @SerializedName("online")
                val online: List<Online?>?
            ) {

                /**
                 * Offline and Online declare the same JSON keys and types but are distinct
                 * classes. A key added to one needs adding to the other by hand to keep parsing
                 * symmetric.
                 */
                data class Offline(
                    @SerializedName("approved")
                    val approved: Boolean?,
                    @SerializedName("enabled")
                    val enabled: Boolean?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("index")
                    val index: Int?,
                    @SerializedName("mandatory")
                    val mandatory: Boolean?,
                    @SerializedName("maxlength")
                    val maxlength: Int?,
                    @SerializedName("name")
                    val name: String?,
                    @SerializedName("options")
                    val options: List<Any?>?,
                    @SerializedName("placeholder")
                    val placeholder: String?,
                    @SerializedName("question")
                    val question: String?,
                    @SerializedName("type")
                    val type: String?,
                    @SerializedName("visibility")
                    val visibility: String?
                )

                /**
                 * Same key set as Offline, parsed from the online list. The index is nullable, so
                 * sorting by it needs a rule for null.
                 */
                data class Online(
                    @SerializedName("approved")
                    val approved: Boolean?,
                    @SerializedName("enabled")
                    val enabled: Boolean?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("index")
                    val index: Int?,
                    @SerializedName("mandatory")
                    val mandatory: Boolean?,
                    @SerializedName("maxlength")
                    val maxlength: Int?,
                    @SerializedName("name")
                    val name: String?,
                    @SerializedName("options")
                    val options: List<Any?>?,
                    @SerializedName("placeholder")
                    val placeholder: String?,
                    @SerializedName("question")
                    val question: String?,
                    @SerializedName("type")
                    val type: String?,
                    @SerializedName("visibility")
                    val visibility: String?
                )
            }
        }
    }
}
