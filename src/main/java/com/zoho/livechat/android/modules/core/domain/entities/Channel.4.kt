package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form

internal class Channel {
    @SerializedName("abusive_content_moderation")
    val abusiveContentModeration: AbusiveContentModeration? = null

    @SerializedName("allow_chat_reopen")
    val allowChatReopen: Boolean? = null

    @SerializedName("allow_multiple_live_chat")
    val allowMultipleLiveChat: Boolean? = null

    @SerializedName("app_id")
    val appId: String? = null

    @SerializedName("appname")
    val appName: String? = null

    @SerializedName("article_css_url")
    val articleCssUrl: String? = null

    @SerializedName("article_css_version")
    val articleCssVersion: String? = null

    @SerializedName("bundle_name")
    val bundleName: String? = null

    @SerializedName("call")
    val callConfigurations: CallConfigurations? = null

    /**
     * The JSON key "call_departments" fills this list, while "departments" fills _chatDepartments
     * below. Both are the same Department type, so keep the two keys paired with the right
     * property.
     */
    @SerializedName("call_departments")
    val _callDepartments: List<Department>? = null

    @SerializedName("call_recording")
    val callRecording: Boolean? = null

    @SerializedName("call_status")
    val callStatus: Boolean? = null

    @SerializedName("cdn")
    val cdn: CDN? = null

    @SerializedName("chat")
    val chat: Chat? = null

    @SerializedName("chat_assignment")
    val chatAssignment: String? = null

    @SerializedName("chat_waiting_queue")
    val chatWaitingQueue: ChatWaitingQueue? = null

    @SerializedName("color")
    val color: String? = null

    @SerializedName("company_name")
    val companyName: String? = null

    /**
     * Elements are nullable because a JSON array may hold null entries, which Gson keeps as null.
     */
    @SerializedName("components")
    val components: List<String?>? = null

    @SerializedName("consent_banner_content")
    val consentBannerContent: String? = null

    @SerializedName("contact")
    val contact: Contact? = null

    @SerializedName("cookie_preference")
    val cookiePreference: String? = null

    @SerializedName("created_by")
    val createdBy: String? = null

    @SerializedName("created_time")
    val createdTime: String? = null

    @SerializedName("creator")
    val creator: Creator? = null

    @SerializedName("credit_card_masking")
    val creditCardMasking: CreditCardMasking? = null

    @SerializedName("departments")
    val _chatDepartments: List<Department>? = null

    @SerializedName("dynamic_configurations")
    val dynamicConfigurations: DynamicConfigurations? = null

    @SerializedName("enabled")
    val enabled: Boolean? = null

    @SerializedName("font")
    val font: String? = null

    @SerializedName("form_type")
    val formType: Form.Type? = null

    @SerializedName("form_fields_auto_pick_enabled")
    val formFieldsAutoPickEnabled: Boolean? = null

    @SerializedName("hide_when_offline")
    val hideWhenOffline: Boolean? = null

    @SerializedName("homepage_configs")
    val homepageConfigs: HomepageConfigs? = null

    @SerializedName("idle_chat_end")
    val idleChatEnd: IdleChatEnd? = null

    @SerializedName("integrations")
    val integrations: List<String?>? = null

    @SerializedName("is_app_enabled")
    val isAppEnabled: Boolean? = null

    /**
     * Declared as String, unlike the Boolean flags around it. Gson's string adapter also accepts a
     * JSON boolean, storing it as the text "true" or "false", so compare it as text.
     */
    @SerializedName("is_business_hours_enabled")
    val isBusinessHoursEnabled: String? = null

    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null

    @SerializedName("jwt_authentication")
    val jwtAuthentication: JwtAuthentication? = null

    @SerializedName("language")
    val language: String? = null

    @SerializedName("license_info")
    val licenseInfo: LicenseInfo? = null

    @SerializedName("logo_url")
    val logoUrl: String? = null

    @SerializedName("lsid")
    val lsid: String? = null

    @SerializedName("mail_transcript")
    val mailTranscript: Boolean? = null

    @SerializedName("mask_visitor_ip")
    val maskVisitorIp: Boolean? = null

    @SerializedName("media")
    val media: Media? = null

    @SerializedName("message_actions")
    val messageActions: MessageActions? = null

    @SerializedName("missed_chat_end")
    val missedChatEnd: MissedChatEnd? = null

    @SerializedName("modified_time")
    val modifiedTime: String? = null

    @SerializedName("modifier")
    val modifier: Modifier? = null

    @SerializedName("notifications")
    val notifications: Notifications? = null

    @SerializedName("notify_cookies")
    val notifyCookies: NotifyCookies? = null

    @SerializedName("notify_googletranslator_usage")
    val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage? = null

    @SerializedName("notify_terms")
    val notifyTerms: NotifyTerms? = null

    @SerializedName("offline_content")
    val offlineContent: OfflineContent? = null

    @SerializedName("online_content")
    val onlineContent: OnlineContent? = null

    @SerializedName("portal_config")
    val portalConfig: PortalConfig? = null

    @SerializedName("privacy")
    val privacy: Boolean? = null

    @SerializedName("read_receipt")
    val readReceipt: Boolean? = null

    @SerializedName("recording")
    val recording: Recording? = null

    @SerializedName("reply_time")
    val replyTime: String? = null

    @SerializedName("resource")
    val resource: Resource? = null

    @SerializedName("resources")
    val resources: Resources? = null

    @SerializedName("seasonaltheme_enabled")
    val seasonalthemeEnabled: Boolean? = null

    @SerializedName("share_file")
    val shareFile: Boolean? = null

    @SerializedName("share_screen")
    val shareScreen: Boolean? = null

    @SerializedName("show_brand_logo")
    val showBrandLogo: Boolean? = null
    /**
     * Combines every property in declaration order using the usual multiply-by-31 scheme.
     * Reordering the lines changes the resulting value, so any stored or compared hash would no
     * longer match. Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        // hashCode() on a nullable receiver returns 0 for null, so an all-null Channel hashes to 0
        // and none of these calls can throw.
        var result = abusiveContentModeration.hashCode()
        // For example, with abusiveContentModeration null and allowChatReopen true, result = 31 *
        // 0 + 1231 = 1231, since Boolean true hashes to 1231 and false to 1237.
        result = 31 * result + allowChatReopen.hashCode()
        result = 31 * result + allowMultipleLiveChat.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + articleCssUrl.hashCode()
        result = 31 * result + articleCssVersion.hashCode()
        result = 31 * result + bundleName.hashCode()
        result = 31 * result + callConfigurations.hashCode()
        // List hash depends on element order and on each Department's own hashCode. Two lists with
        // the same departments in a different order hash differently.
        result = 31 * result + _callDepartments.hashCode()
        result = 31 * result + callRecording.hashCode()
        result = 31 * result + callStatus.hashCode()
        result = 31 * result + cdn.hashCode()
        result = 31 * result + chat.hashCode()
        result = 31 * result + chatAssignment.hashCode()
        result = 31 * result + chatWaitingQueue.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + companyName.hashCode()
        // A null element inside the list contributes 0 to the list's hash rather than failing.
        result = 31 * result + components.hashCode()
        result = 31 * result + consentBannerContent.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + cookiePreference.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + creator.hashCode()
        result = 31 * result + creditCardMasking.hashCode()
        result = 31 * result + _chatDepartments.hashCode()
        result = 31 * result + dynamicConfigurations.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + font.hashCode()
        result = 31 * result + formType.hashCode()
        result = 31 * result + formFieldsAutoPickEnabled.hashCode()
        result = 31 * result + hideWhenOffline.hashCode()
        result = 31 * result + homepageConfigs.hashCode()
        result = 31 * result + idleChatEnd.hashCode()
        result = 31 * result + integrations.hashCode()
        result = 31 * result + isAppEnabled.hashCode()
        result = 31 * result + isBusinessHoursEnabled.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + jwtAuthentication.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + licenseInfo.hashCode()
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + lsid.hashCode()
        result = 31 * result + mailTranscript.hashCode()
        result = 31 * result + maskVisitorIp.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + messageActions.hashCode()
        result = 31 * result + missedChatEnd.hashCode()
        result = 31 * result + modifiedTime.hashCode()
        result = 31 * result + modifier.hashCode()
        result = 31 * result + notifications.hashCode()
        result = 31 * result + notifyCookies.hashCode()
        result = 31 * result + notifyGoogletranslatorUsage.hashCode()
        result = 31 * result + notifyTerms.hashCode()
        result = 31 * result + offlineContent.hashCode()
        result = 31 * result + onlineContent.hashCode()
        result = 31 * result + portalConfig.hashCode()
        result = 31 * result + privacy.hashCode()
        result = 31 * result + readReceipt.hashCode()
        result = 31 * result + recording.hashCode()
        result = 31 * result + replyTime.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + seasonalthemeEnabled.hashCode()
        result = 31 * result + shareFile.hashCode()
        result = 31 * result + shareScreen.hashCode()
        result = 31 * result + showBrandLogo.hashCode()
        // The properties from here on are combined in the same way. A property added to the class
        // must also get a line here, or changes to it will not affect the hash.
        result = 31 * result + showEmojis.hashCode()
        result = 31 * result + showLauncher.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + testDevices.hashCode()
        result = 31 * result + trackDntWebsites.hashCode()
        result = 31 * result + uniqueName.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + versionChanged.hashCode()
        result = 31 * result + viewConversation.hashCode()
        result = 31 * result + visitorQuestion.hashCode()
        result = 31 * result + voiceNotesEnabled.hashCode()
        result = 31 * result + waitingTime.hashCode()
        result = 31 * result + waitingTimeConfig.hashCode()
        result = 31 * result + whiteLabelled.hashCode()
        result = 31 * result + widget.hashCode()
        result = 31 * result + widgetType.hashCode()
        result = 31 * result + windowType.hashCode()
        result = 31 * result + wmsServerUrl.hashCode()
        // The value is only as stable as the nested types' hashCode implementations. If those use
        // identity hashing, equal-looking configurations produce different results.
        return result
    }

}
