package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields by reflection and skips Kotlin's null
 * checks, leaving absent keys as null. Callers must handle null even for flags.
 */
class Channel(
    @SerializedName("enabled")
    private val enabled: Boolean?,
    @SerializedName("contact")
    private val contact: Contact?,
    @SerializedName("offline_content")
    private val offlineContent: OfflineContent?,
    @SerializedName("online_content")
    private val onlineContent: OnlineContent?,
    @SerializedName("show_brand_logo")
    private val showBrandLogo: Boolean?,
    @SerializedName("creator")
    private val creator: Creator?,
    @SerializedName("consent_banner_content")
    private val consentBannerContent: String?,


    ) {

    data class Contact(
        @SerializedName("address")
        val address: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("phonenumber")
        val phonenumber: String?,
    )

    /**
     * Here "enabled" is a String, not a Boolean as in Contact or Channel. A JSON boolean still
     * parses, as Gson reads it into its text form, so callers compare against text.
     */
    class OfflineContent(
        @SerializedName("wait_time")
        val waitTime: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("mail_send_after")
        val mailSendAfter: String?,
        @SerializedName("incoming_message")
        val incomingMessage: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("mail_id")
        val mailId: String?,
        @SerializedName("offline_mode")
        val offlineMode: Boolean?,
        @SerializedName("enabled")
        val enabled: String?,
        @SerializedName("reachability_message")
        val reachabilityMessage: String?

    )

    /**
     * As in OfflineContent, "enabled" is parsed as a String here.
     */
    class OnlineContent(
        @SerializedName("message")
        val message: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("show_wait_time")
        val showWaitTime: Boolean?,
        @SerializedName("enabled")
        val enabled: String?,
        @SerializedName("waiting_message")
        val waitingMessage: String?,
        @SerializedName("mail_subject")
        val mailSubject: String?,
        @SerializedName("mail_message")
        val mailMessage: String?
    )

    data class Creator(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )

    /**
     * Unlike Channel, offline_content and online_content here are plain Strings rather than nested
     * objects. The same key names therefore need different shapes depending on which type is being
     * parsed.
     */
    data class HomepageConfigs(
        @SerializedName("conversation_mode")
        val conversationMode: List<ConversationMode>?,
        @SerializedName("offline_content")
        val offlineContent: String?,
        @SerializedName("online_content")
        val onlineContent: String?,
        @SerializedName("show_brand_logo")
        val showBrandLogo: Boolean?
    ) {
        enum class ConversationMode {
            /**
             * The wire values "chat" and "call" map to these constants through their serialized
             * names. Gson turns any other string into a null list element, so readers of
             * conversationMode must allow null entries.
             */
            @SerializedName("chat")
            Chat,

            @SerializedName("call")
            Call
        }
    }

    /**
     * Gson reads "engaged" or "is_engaged" into isEngaged, and "online" or "status" into isOnline.
     * If a payload carries both names of a pair, the one parsed last wins.
     */
    data class Department(
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName(value = "engaged", alternate = arrayOf("is_engaged"))
        val isEngaged: Boolean?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName(value = "online", alternate = arrayOf("status"))
        val isOnline: Boolean?,
        @SerializedName("operators")
        val operators: List<String>?,
        @SerializedName("users")
        val users: List<String>?,
        @SerializedName("queue_size")
        val queueSize: Long?,
        @SerializedName("current_queue_size")
        val currentQueueSize: Long?
    )

    data class DynamicConfigurations(
        @SerializedName("message_timer_enabled")
        val messageTimerEnabled: Boolean?
    )

    /**
     * A null "enabled" means the key was absent, which is not the same as false.
     */
    data class JwtAuthentication(
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("secret_key")
        val secretKey: String?
    )

    data class IdleChatEnd(

        @SerializedName("enabled")
        val enabled: Boolean?
    )

    data class CreditCardMasking(
        @SerializedName("allow_operator_to_unmask")
        val allowOperatorToUnmask: Boolean?,
        @SerializedName("consent_banner_content")
        val consentBannerContent: String?,
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("supported_roles")
        val supportedRoles: List<String>?
    )

}
