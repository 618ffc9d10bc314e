package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.asJsonObjectSafe

/**
 * Gson fills these fields by reflection, so any key missing from the JSON leaves its field null.
 * Every property is therefore nullable, and readers must supply their own fallback. Chat
 * departments and call departments come from separate keys ("departments" and "call_departments"),
 * so one list may be present while the other is null.
 */
data class Channel(
    @SerializedName("abusive_content_moderation") private val abusiveContentModeration: AbusiveContentModeration?,
    @SerializedName("allow_chat_reopen") private val allowChatReopen: Boolean?,
    @SerializedName("allow_multiple_live_chat") private val allowMultipleLiveChat: Boolean?,
    @SerializedName("app_id") private val appId: String?,
    @SerializedName("appname") private val appName: String?,
    @SerializedName("article_css_url") private val articleCssUrl: String?,
    @SerializedName("article_css_version") private val articleCssVersion: String?,
    @SerializedName("bundle_name") private val bundleName: String?,
    @SerializedName("call") private val callConfigurations: CallConfigurations?,
    @SerializedName("call_departments") private val _callDepartments: List<Department>?,
    @SerializedName("call_recording") private val callRecording: Boolean?,
    @SerializedName("call_status") private val callStatus: Boolean?,
    @SerializedName("cdn") private val cdn: CDN?,
    @SerializedName("chat") private val chat: Chat?,
    @SerializedName("chat_assignment") private val chatAssignment: String?,
    @SerializedName("chat_waiting_queue") private val chatWaitingQueue: ChatWaitingQueue?,
    @SerializedName("color") private val color: String?,
    @SerializedName("company_name") private val companyName: String?,
    @SerializedName("components") private val components: List<String>?,
    @SerializedName("consent_banner_content") private val consentBannerContent: String?,
    @SerializedName("contact") private val contact: Contact?,
    @SerializedName("cookie_preference") private val cookiePreference: String?,
    @SerializedName("created_by") private val createdBy: String?,
    @SerializedName("created_time") private val createdTime: String?,
    @SerializedName("creator") private val creator: Creator?,
    @SerializedName("credit_card_masking") private val creditCardMasking: CreditCardMasking?,
    @SerializedName("departments") private val _chatDepartments: List<Department>?,
    @SerializedName("dynamic_configurations") private val dynamicConfigurations: DynamicConfigurations?,
    @SerializedName("enabled") private val enabled: Boolean?,
    @SerializedName("font") private val font: String?,
    @SerializedName("form_type") private val formType: Form.Type?,
    @SerializedName("form_fields_auto_pick_enabled") private val formFieldsAutoPickEnabled: Boolean?,
    @SerializedName("hide_when_offline") private val hideWhenOffline: Boolean?,
    @SerializedName("homepage_configs") private val homepageConfigs: HomepageConfigs?,
    @SerializedName("idle_chat_end") private val idleChatEnd: IdleChatEnd?,
    @SerializedName("integrations") private val integrations: List<String>?,
    @SerializedName("is_app_enabled") private val isAppEnabled: Boolean?,
    @SerializedName("is_business_hours_enabled") private val isBusinessHoursEnabled: String?,
    @SerializedName("is_enabled") private val isEnabled: Boolean?,
    @SerializedName("jwt_authentication") private val jwtAuthentication: JwtAuthentication?,
    @SerializedName("language") private val language: String?,
    @SerializedName("license_info") private val licenseInfo: LicenseInfo?,
    @SerializedName("logo_url") private val logoUrl: String?,
    @SerializedName("lsid") private val lsid: String?,
    @SerializedName("mail_transcript") private val mailTranscript: Boolean?,
    @SerializedName("mask_visitor_ip") private val maskVisitorIp: Boolean?,
    @SerializedName("media") private val media: Media?,
    @SerializedName("message_actions") private val messageActions: MessageActions?,
    @SerializedName("missed_chat_end") private val missedChatEnd: MissedChatEnd?,
    @SerializedName("modified_time") private val modifiedTime: String?,
    @SerializedName("modifier") private val modifier: Modifier?,
    @SerializedName("notifications") private val notifications: Notifications?,
    @SerializedName("notify_cookies") private val notifyCookies: NotifyCookies?,
    @SerializedName("notify_googletranslator_usage") private val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage?,
    @SerializedName("notify_terms") private val notifyTerms: NotifyTerms?,
    @SerializedName("offline_content") private val offlineContent: OfflineContent?,
    @SerializedName("online_content") private val onlineContent: OnlineContent?,
    @SerializedName("portal_config") private val portalConfig: PortalConfig?,
    @SerializedName("privacy") private val privacy: Boolean?,
    @SerializedName("read_receipt") private val readReceipt: Boolean?,
    @SerializedName("recording") private val recording: Recording?,
    @SerializedName("reply_time") private val replyTime: String?,
    @SerializedName("resource") private val resource: Resource?,
    @SerializedName("resources") private val resources: Resources?,
    @SerializedName("seasonaltheme_enabled") private val seasonalthemeEnabled: Boolean?,
    @SerializedName("share_file") private val shareFile: Boolean?,
    @SerializedName("share_screen") private val shareScreen: Boolean?,
    @SerializedName("show_brand_logo") private val showBrandLogo: Boolean?,
    ) {

    // "media_file_hashes" arrives as a JSON string holding an object, not as a nested object. It
    // is kept as raw text, private, and read only through getMediaFileHashes.
    data class CDN(
        @SerializedName("media_file_hashes") private val _mediaFileHashes: String?,
        @SerializedName("js_static_server") val jsStaticServer: String?,
        @SerializedName("css_static_server") val cssStaticServer: String?,
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("common_static_url") val commonStaticUrl: String?
    ) {
        enum class SoundType {
            Ringtone, Ping, Buzz, OnHold, Waiting, ShortNotification
        }

        // Parses the stored JSON text; null when it is absent or not a JSON object.
        fun getMediaFileHashes(): JsonObject? {
            // JsonParser.parseString throws JsonSyntaxException on malformed text rather than
            // returning null, so callers get an exception for a non-null but broken value. The
            // text is parsed again on every call and nothing is cached.
            return _mediaFileHashes?.let { jsonStr ->
                JsonParser.parseString(jsonStr)?.asJsonObjectSafe()
            }
        }
    }

    // All values stay null when the key is missing, so limit has no implicit default of zero, and
    // enabled being null is distinct from false.
    data class AbusiveContentModeration(
        @SerializedName("action") val action: String?,
        @SerializedName("block_user_message") val blockUserMessage: String?,
        @SerializedName("close_chat_message") val closeChatMessage: String?,
        @SerializedName("content_library") val contentLibrary: String?,
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("limit") val limit: Int?,
        @SerializedName("message_action") val messageAction: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("warning_message") val warningMessage: String?,
    )

    // Only appName and callWaitingQueue are public. The other fields are private and read through
    // the getters below. sdkWaitingTime is a Long while waitingTime is an Int, so the two values
    // are not interchangeable without conversion.
    data class CallConfigurations(
        @SerializedName("app_name") val appName: String?,
        @SerializedName("call_waiting_queue") val callWaitingQueue: CallWaitingQueue?,
        @SerializedName("code") private val code: String?,
        @SerializedName("feedback") private val feedback: Feedback?,
        @SerializedName("messages") private val messages: Messages?,
        @SerializedName("modified_time") private val modifiedTime: String?,
        @SerializedName("operator_on_transfer") private val operatorOnTransfer: String?,
        @SerializedName("rating") private val rating: Rating?,
        @SerializedName("sdk_waiting_time") private val sdkWaitingTime: Long?,
        @SerializedName("show_conversation_question") private val showConversationQuestion: Boolean?,
        @SerializedName("status_based_fields") private val statusBasedFields: StatusBasedFields?,
        @SerializedName("waiting_time") private val waitingTime: Int?,
    ) {
        // Each getter returns the deserialized field unchanged, including null when the key was
        // absent.
        fun getFeedback() = feedback
        fun getMessages() = messages
        fun getCode() = code
        fun getRating() = rating
        fun getWaitingTime() = waitingTime
        fun getSdkWaitingTime() = sdkWaitingTime
        fun getShowConversationQuestion() = showConversationQuestion
    }

}
