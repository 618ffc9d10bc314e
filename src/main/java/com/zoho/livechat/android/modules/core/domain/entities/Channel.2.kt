package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form

internal data class Channel(
    @SerializedName("abusive_content_moderation")
    val abusiveContentModeration: AbusiveContentModeration?,
    @SerializedName("allow_chat_reopen")
    val allowChatReopen: Boolean?,
    @SerializedName("allow_multiple_live_chat")
    val allowMultipleLiveChat: Boolean?,
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("appname")
    val appName: String?,
    @SerializedName("article_css_url")
    val articleCssUrl: String?,
    @SerializedName("article_css_version")
    val articleCssVersion: String?,
    @SerializedName("bundle_name")
    val bundleName: String?,
    @SerializedName("call")
    val callConfigurations: CallConfigurations?,
    @SerializedName("call_departments")
    private val _callDepartments: List<Department>?,
    @SerializedName("call_recording")
    val callRecording: Boolean?,
    @SerializedName("call_status")
    val callStatus: Boolean?,
    @SerializedName("cdn")
    val cdn: CDN?,
    @SerializedName("chat")
    val chat: Chat?,
    @SerializedName("chat_assignment")
    val chatAssignment: String?,
    @SerializedName("chat_waiting_queue")
    val chatWaitingQueue: ChatWaitingQueue?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("components")
    val components: List<String>?,
    @SerializedName("consent_banner_content")
    val consentBannerContent: String?,
    @SerializedName("contact")
    val contact: Contact?,
    @SerializedName("cookie_preference")
    val cookiePreference: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("created_time")
    val createdTime: String?,
    @SerializedName("creator")
    val creator: Creator?,
    @SerializedName("credit_card_masking")
    val creditCardMasking: CreditCardMasking?,
    @SerializedName("departments")
    private val _chatDepartments: List<Department>?,
    @SerializedName("dynamic_configurations")
    val dynamicConfigurations: DynamicConfigurations?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("font")
    val font: String?,
    @SerializedName("form_type")
    val formType: Form.Type?,
    @SerializedName("form_fields_auto_pick_enabled")
    val formFieldsAutoPickEnabled: Boolean?,
    @SerializedName("hide_when_offline")
    val hideWhenOffline: Boolean?,
    @SerializedName("homepage_configs")
    val homepageConfigs: HomepageConfigs?,
    @SerializedName("idle_chat_end")
    val idleChatEnd: IdleChatEnd?,
    @SerializedName("integrations")
    val integrations: List<String>?,
    @SerializedName("is_app_enabled")
    val isAppEnabled: Boolean?,
    @SerializedName("is_business_hours_enabled")
    val isBusinessHoursEnabled: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("jwt_authentication")
    val jwtAuthentication: JwtAuthentication?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("license_info")
    val licenseInfo: LicenseInfo?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("lsid")
    val lsid: String?,
    @SerializedName("mail_transcript")
    val mailTranscript: Boolean?,
    @SerializedName("mask_visitor_ip")
    val maskVisitorIp: Boolean?,
    @SerializedName("media")
    val media: Media?,
    @SerializedName("message_actions")
    val messageActions: MessageActions?,
    @SerializedName("missed_chat_end")
    val missedChatEnd: MissedChatEnd?,
    @SerializedName("modified_time")
    val modifiedTime: String?,
    @SerializedName("modifier")
    val modifier: Modifier?,
    @SerializedName("notifications")
    val notifications: Notifications?,
    @SerializedName("notify_cookies")
    val notifyCookies: NotifyCookies?,
    @SerializedName("notify_googletranslator_usage")
    val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage?,
    @SerializedName("notify_terms")
    val notifyTerms: NotifyTerms?,
    @SerializedName("offline_content")
    val offlineContent: OfflineContent?,
    @SerializedName("online_content")
    val onlineContent: OnlineContent?,
    @SerializedName("portal_config")
    val portalConfig: PortalConfig?,
    @SerializedName("privacy")
    val privacy: Boolean?,
    @SerializedName("read_receipt")
    val readReceipt: Boolean?,
    @SerializedName("recording")
    val recording: Recording?,
    @SerializedName("reply_time")
    val replyTime: String?,
    @SerializedName("resource")
    val resource: Resource?,
    @SerializedName("resources")
    val resources: Resources?,
    @SerializedName("seasonaltheme_enabled")
    val seasonalthemeEnabled: Boolean?,
    @SerializedName("share_file")
    val shareFile: Boolean?,
    @SerializedName("share_screen")
    val shareScreen: Boolean?,
    @SerializedName("show_brand_logo")
    val showBrandLogo: Boolean?,
    @SerializedName("show_emojis")
    val showEmojis: Boolean?,
    @SerializedName("show_launcher")
    val showLauncher: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("test_devices")
    val testDevices: TestDevices?,
    @SerializedName("track_dnt_websites")
    val trackDntWebsites: Boolean?,
    @SerializedName("unique_name")
    val uniqueName: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("version_changed")
    val versionChanged: Boolean?,
    @SerializedName("view_conversation")
    val viewConversation: Boolean?,
    @SerializedName("visitor_question")
    val visitorQuestion: VisitorQuestion?,
    @SerializedName("voice_notes_enabled")
    val voiceNotesEnabled: Boolean?,
    @SerializedName("waiting_time")
    val waitingTime: String?,
    @SerializedName("waiting_time_config")
    val waitingTimeConfig: WaitingTimeConfig?,
    @SerializedName("white_labelled")
    val whiteLabelled: Boolean?,
    @SerializedName("widget")
    val widget: Widget?,
    @SerializedName("widget_type")
    val widgetType: String?,
    @SerializedName("window_type")
    val windowType: Int?,
    @SerializedName("wms_server_url")
    val wmsServerUrl: String?
) {
    /**
     * Indicates whether the audio call recording is enabled.
     *
     * @return `true` if the audio call recording is enabled, `false` otherwise.
     */
    fun isAudioCallRecordingEnabled(): Boolean {
        // The compare against true is needed because callRecording is Boolean?, and a missing flag
        // (null) must count as disabled. Only when this master switch is on does the recording
        // type decide the result.
        return if (callRecording == true) {
            // Two recording types include audio, so both must match: AudioCall alone and
            // AudioCallAndScreenShare. If recording or its type is null, both comparisons fail and
            // the result is false, so a channel with the switch on but no recording block still
            // reports audio recording as off. A new Recording.Type that also records audio has to
            // be added here or it will read as disabled.
            recording?.type == Recording.Type.AudioCall || recording?.type == Recording.Type.AudioCallAndScreenShare
        } else {
            // Returned without looking at recording, so a channel whose recording type is
            // AudioCall still reports false while callRecording is false or null.
            false
        }
    }

}
