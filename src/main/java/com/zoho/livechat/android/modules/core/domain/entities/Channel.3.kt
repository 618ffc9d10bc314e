package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form

/**
 * Configuration of one channel, filled by Gson from JSON. Every field is nullable and defaults to
 * null, so a key missing from the payload or sent as JSON null reads back as null.
 */
class Channel {

    /**
     * Gson writes these private vals by reflection, so the null initialisers are only the values
     * kept for absent keys. Renaming a property is harmless, but changing a SerializedName string
     * changes which JSON key is read.
     */
    @SerializedName("appname")
    private val appName: String? = null

    @SerializedName("app_id")
    private val appId: String? = null

    @SerializedName("bundle_name")
    private val bundleName: String? = null

    @SerializedName("font")
    private val font: String? = null

    @SerializedName("color")
    private val color: String? = null

    @SerializedName("language")
    private val language: String? = null

    @SerializedName("enabled")
    private val enabled: Boolean? = null

    @SerializedName("privacy")
    private val privacy: Boolean? = null

    @SerializedName("read_receipt")
    private val readReceipt: Boolean? = null

    @SerializedName("mail_transcript")
    private val mailTranscript: Boolean? = null

    @SerializedName("allow_multiple_live_chat")
    private val allowMultipleLiveChat: Boolean? = null

    @SerializedName("allow_chat_reopen")
    private val allowChatReopen: Boolean? = null

    @SerializedName("created_by")
    private val createdBy: String? = null

    @SerializedName("created_time")
    private val createdTime: String? = null

    @SerializedName("modified_time")
    private val modifiedTime: String? = null

    @SerializedName("lsid")
    private val lsid: String? = null

    @SerializedName("reply_time")
    private val replyTime: String? = null

    @SerializedName("creator")
    private val creator: Creator? = null

    @SerializedName("modifier")
    private val modifier: Modifier? = null

    @SerializedName("notify_terms")
    private val notifyTerms: NotifyTerms? = null

    @SerializedName("notify_cookies")
    private val notifyCookies: NotifyCookies? = null

    @SerializedName("notify_googletranslator_usage")
    private val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage? = null

    @SerializedName("hide_when_offline")
    private val hideWhenOffline: Boolean? = null

    @SerializedName("is_app_enabled")
    private val isAppEnabled: Boolean? = null

    @SerializedName("is_enabled")
    private val isEnabled: Boolean? = null

    @SerializedName("chat_waiting_queue")
    private val chatWaitingQueue: ChatWaitingQueue? = null

    @SerializedName("share_file")
    private val shareFile: Boolean? = null

    @SerializedName("share_screen")
    private val shareScreen: Boolean? = null

    @SerializedName("article_css_url")
    private val articleCssUrl: String? = null

    @SerializedName("article_css_version")
    private val articleCssVersion: String? = null

    @SerializedName("chat_assignment")
    private val chatAssignment: String? = null

    @SerializedName("mask_visitor_ip")
    private val maskVisitorIp: Boolean? = null

    @SerializedName("call_status")
    private val callStatus: Boolean? = null

    @SerializedName("call_recording")
    private val callRecording: Boolean? = null

    @SerializedName("media")
    private val media: Media? = null

    @SerializedName("jwt_authentication")
    private val jwtAuthentication: JwtAuthentication? = null

    @SerializedName("license_info")
    private val licenseInfo: LicenseInfo? = null

    @SerializedName("homepage_configs")
    private val homepageConfigs: HomepageConfigs? = null

    @SerializedName("portal_config")
    private val portalConfig: PortalConfig? = null

    @SerializedName("cookie_preference")
    private val cookiePreference: String? = null

    @SerializedName("contact")
    private val contact: Contact? = null

    /**
     * Kept as a String although the name suggests a flag. Gson turns a JSON boolean into its text
     * form here, so callers have to compare strings, not Booleans.
     */
    @SerializedName("is_business_hours_enabled")
    private val isBusinessHoursEnabled: String? = null

    @SerializedName("logo_url")
    private val logoUrl: String? = null

    @SerializedName("company_name")
    private val companyName: String? = null

    @SerializedName("call")
    private val callConfigurations: CallConfigurations? = null

    @SerializedName("chat")
    private val chat: Chat? = null

    /**
     * List equality is element-wise and order-sensitive, so the same components in a different
     * order make two channels unequal.
     */
    @SerializedName("components")
    private val components: List<String>? = null

    @SerializedName("cdn")
    private val cdn: CDN? = null

    @SerializedName("seasonaltheme_enabled")
    private val seasonalthemeEnabled: Boolean? = null

    @SerializedName("idle_chat_end")
    private val idleChatEnd: IdleChatEnd? = null

    @SerializedName("missed_chat_end")
    private val missedChatEnd: MissedChatEnd? = null

    @SerializedName("message_actions")
    private val messageActions: MessageActions? = null

    @SerializedName("consent_banner_content")
    private val consentBannerContent: String? = null

    @SerializedName("abusive_content_moderation")
    private val abusiveContentModeration: AbusiveContentModeration? = null

    @SerializedName("offline_content")
    private val offlineContent: OfflineContent? = null

    @SerializedName("show_brand_logo")
    private val showBrandLogo: Boolean? = null

    @SerializedName("form_fields_auto_pick_enabled")
    private val formFieldsAutoPickEnabled: Boolean? = null

    @SerializedName("dynamic_configurations")
    private val dynamicConfigurations: DynamicConfigurations? = null

    @SerializedName("online_content")
    private val onlineContent: OnlineContent? = null

    @SerializedName("credit_card_masking")
    private val creditCardMasking: CreditCardMasking? = null

    @SerializedName("integrations")
    private val integrations: List<String>? = null

    /**
     * Chat departments come from the "departments" key, while call departments use their own key
     * below. The two lists are kept separately and compared separately in equals.
     */
    @SerializedName("departments")
    private val _chatDepartments: List<Department>? = null

    @SerializedName("call_departments")
    private val _callDepartments: List<Department>? = null

    /**
     * "resources" and "resource" are distinct keys mapped to distinct types. Both are read and
     * compared, and neither stands in for the other.
     */
    @SerializedName("resources")
    private val resources: Resources? = null

    @SerializedName("resource")
    private val resource: Resource? = null

    @SerializedName("recording")
    private val recording: Recording? = null

    @SerializedName("notifications")
    private val notifications: Notifications? = null

    /**
     * Gson's enum handling yields null for a name that matches no Form.Type constant. A null here
     * can therefore mean either an absent key or an unrecognised value.
     */
    @SerializedName("form_type")
    private val formType: Form.Type? = null

    /**
     * Structural equality over every field, including nested objects, whose own equals decides the
     * result. Any field added to the class has to be added here too, or two channels differing
     * only in that field compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity short-cut. The same instance is always equal without walking every field.
        if (this === other) return true
        // The `is` check also rejects null. Since the class is final, only another Channel can
        // pass.
        if (other !is Channel) return false

        // Each comparison returns at the first mismatch. Reordering these lines changes only how
        // soon a difference is found, never the result.
        if (abusiveContentModeration != other.abusiveContentModeration) return false
        if (allowChatReopen != other.allowChatReopen) return false
        if (allowMultipleLiveChat != other.allowMultipleLiveChat) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (articleCssUrl != other.articleCssUrl) return false
        if (articleCssVersion != other.articleCssVersion) return false
        if (bundleName != other.bundleName) return false
        if (callConfigurations != other.callConfigurations) return false
        // Department lists are compared in order, element by element, using Department's own
        // equals.
        if (_callDepartments != other._callDepartments) return false
        if (callRecording != other.callRecording) return false
        if (callStatus != other.callStatus) return false
        if (cdn != other.cdn) return false
        if (chat != other.chat) return false
        if (chatAssignment != other.chatAssignment) return false
        if (chatWaitingQueue != other.chatWaitingQueue) return false
        if (color != other.color) return false
        if (companyName != other.companyName) return false
        if (components != other.components) return false
        if (consentBannerContent != other.consentBannerContent) return false
        if (contact != other.contact) return false
        if (cookiePreference != other.cookiePreference) return false
        if (createdBy != other.createdBy) return false
        if (createdTime != other.createdTime) return false
        if (creator != other.creator) return false
        if (creditCardMasking != other.creditCardMasking) return false
        if (_chatDepartments != other._chatDepartments) return false
        if (dynamicConfigurations != other.dynamicConfigurations) return false
        if (enabled != other.enabled) return false
        if (font != other.font) return false
        if (formType != other.formType) return false
        if (formFieldsAutoPickEnabled != other.formFieldsAutoPickEnabled) return false
        if (hideWhenOffline != other.hideWhenOffline) return false
        if (homepageConfigs != other.homepageConfigs) return false
        if (idleChatEnd != other.idleChatEnd) return false
        if (integrations != other.integrations) return false
        if (isAppEnabled != other.isAppEnabled) return false
        if (isBusinessHoursEnabled != other.isBusinessHoursEnabled) return false
        if (isEnabled != other.isEnabled) return false
        if (jwtAuthentication != other.jwtAuthentication) return false
        if (language != other.language) return false
        if (licenseInfo != other.licenseInfo) return false
        if (logoUrl != other.logoUrl) return false
        if (lsid != other.lsid) return false
        if (mailTranscript != other.mailTranscript) return false
        if (maskVisitorIp != other.maskVisitorIp) return false
        if (media != other.media) return false
        if (messageActions != other.messageActions) return false
        if (missedChatEnd != other.missedChatEnd) return false
        if (modifiedTime != other.modifiedTime) return false
        if (modifier != other.modifier) return false
        if (notifications != other.notifications) return false
        if (notifyCookies != other.notifyCookies) return false
        if (notifyGoogletranslatorUsage != other.notifyGoogletranslatorUsage) return false
        if (notifyTerms != other.notifyTerms) return false
        if (offlineContent != other.offlineContent) return false
        if (onlineContent != other.onlineContent) return false
        if (portalConfig != other.portalConfig) return false
        if (privacy != other.privacy) return false
        if (readReceipt != other.readReceipt) return false
        if (recording != other.recording) return false
        if (replyTime != other.replyTime) return false
        if (resource != other.resource) return false
        if (resources != other.resources) return false
        if (seasonalthemeEnabled != other.seasonalthemeEnabled) return false
        if (shareFile != other.shareFile) return false
        if (shareScreen != other.shareScreen) return false
        if (showBrandLogo != other.showBrandLogo) return false
        if (showEmojis != other.showEmojis) return false
        if (showLauncher != other.showLauncher) return false
        if (status != other.status) return false
        if (testDevices != other.testDevices) return false
        if (trackDntWebsites != other.trackDntWebsites) return false
        if (uniqueName != other.uniqueName) return false
        if (version != other.version) return false
        if (versionChanged != other.versionChanged) return false
        if (viewConversation != other.viewConversation) return false
        if (visitorQuestion != other.visitorQuestion) return false
        if (voiceNotesEnabled != other.voiceNotesEnabled) return false
        if (waitingTime != other.waitingTime) return false
        if (waitingTimeConfig != other.waitingTimeConfig) return false
        if (whiteLabelled != other.whiteLabelled) return false
        if (widget != other.widget) return false
        if (widgetType != other.widgetType) return false
        if (windowType != other.windowType) return false
        // The last comparison is returned directly, so the result is true only if every earlier
        // check passed and this one matches.
        return wmsServerUrl == other.wmsServerUrl
    }

}
