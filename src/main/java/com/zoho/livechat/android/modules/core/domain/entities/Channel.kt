package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty

/**
 * Every field is nullable with a default, so a payload that leaves out a key gives null rather
 * than failing. Readers must treat null as "not configured", not as false or empty. The
 * departments key fills chat departments, and call_departments fills call departments. Both are
 * private and are read through the sorted getters below.
 */
class Channel(
    @SerializedName("abusive_content_moderation")
    val abusiveContentModeration: AbusiveContentModeration? = null,
    @SerializedName("allow_chat_reopen")
    val allowChatReopen: Boolean? = null,
    @SerializedName("allow_multiple_live_chat")
    val allowMultipleLiveChat: Boolean? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("appname")
    val appName: String? = null,
    @SerializedName("article_css_url")
    val articleCssUrl: String? = null,
    @SerializedName("article_css_version")
    val articleCssVersion: String? = null,
    @SerializedName("bundle_name")
    val bundleName: String? = null,
    @SerializedName("call")
    val callConfigurations: CallConfigurations? = null,
    @SerializedName("call_departments")
    private val _callDepartments: List<Department>? = null,
    @SerializedName("call_recording")
    val callRecording: Boolean? = null,
    @SerializedName("call_status")
    val callStatus: Boolean? = null,
    @SerializedName("cdn")
    val cdn: CDN? = null,
    @SerializedName("chat")
    val chat: Chat? = null,
    @SerializedName("chat_assignment")
    val chatAssignment: String? = null,
    @SerializedName("chat_waiting_queue")
    val chatWaitingQueue: ChatWaitingQueue? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("components")
    val components: List<String>? = null,
    @SerializedName("consent_banner_content")
    val consentBannerContent: String? = null,
    @SerializedName("contact")
    val contact: Contact? = null,
    @SerializedName("cookie_preference")
    val cookiePreference: String? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("creator")
    val creator: Creator? = null,
    @SerializedName("credit_card_masking")
    val creditCardMasking: CreditCardMasking? = null,
    @SerializedName("departments")
    private val _chatDepartments: List<Department>? = null,
    @SerializedName("dynamic_configurations")
    val dynamicConfigurations: DynamicConfigurations? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("font")
    val font: String? = null,
    @SerializedName("form_type")
    val formType: Form.Type? = null,
    @SerializedName("form_fields_auto_pick_enabled")
    val formFieldsAutoPickEnabled: Boolean? = null,
    @SerializedName("hide_when_offline")
    val hideWhenOffline: Boolean? = null,
    @SerializedName("homepage_configs")
    val homepageConfigs: HomepageConfigs? = null,
    @SerializedName("idle_chat_end")
    val idleChatEnd: IdleChatEnd? = null,
    @SerializedName("integrations")
    val integrations: List<String>? = null,
    @SerializedName("is_app_enabled")
    val isAppEnabled: Boolean? = null,
    @SerializedName("is_business_hours_enabled")
    val isBusinessHoursEnabled: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("jwt_authentication")
    val jwtAuthentication: JwtAuthentication? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("license_info")
    val licenseInfo: LicenseInfo? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("lsid")
    val lsid: String? = null,
    @SerializedName("mail_transcript")
    val mailTranscript: Boolean? = null,
    @SerializedName("mask_visitor_ip")
    val maskVisitorIp: Boolean? = null,
    @SerializedName("media")
    val media: Media? = null,
    @SerializedName("message_actions")
    val messageActions: MessageActions? = null,
    @SerializedName("missed_chat_end")
    val missedChatEnd: MissedChatEnd? = null,
    @SerializedName("modified_time")
    val modifiedTime: String? = null,
    @SerializedName("modifier")
    val modifier: Modifier? = null,
    @SerializedName("notifications")
    val notifications: Notifications? = null,
    @SerializedName("notify_cookies")
    val notifyCookies: NotifyCookies? = null,
    @SerializedName("notify_googletranslator_usage")
    val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage? = null,
    @SerializedName("notify_terms")
    val notifyTerms: NotifyTerms? = null,
    @SerializedName("offline_content")
    val offlineContent: OfflineContent? = null,
    @SerializedName("online_content")
    val onlineContent: OnlineContent? = null,
    @SerializedName("portal_config")
    val portalConfig: PortalConfig? = null,
    @SerializedName("privacy")
    val privacy: Boolean? = null,
    @SerializedName("read_receipt")
    val readReceipt: Boolean? = null,
    @SerializedName("recording")
    val recording: Recording? = null,
    @SerializedName("reply_time")
    val replyTime: String? = null,
    @SerializedName("resource")
    val resource: Resource? = null,
    @SerializedName("resources")
    val resources: Resources? = null,
    @SerializedName("seasonaltheme_enabled")
    val seasonalthemeEnabled: Boolean? = null,
    @SerializedName("share_file")
    val shareFile: Boolean? = null,
    @SerializedName("share_screen")
    val shareScreen: Boolean? = null,
    @SerializedName("show_brand_logo")
    val showBrandLogo: Boolean? = null,
    @SerializedName("show_emojis")
    val showEmojis: Boolean? = null,
    @SerializedName("show_launcher")
    val showLauncher: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("test_devices")
    val testDevices: TestDevices? = null,
    @SerializedName("track_dnt_websites")
    val trackDntWebsites: Boolean? = null,
    @SerializedName("unique_name")
    val uniqueName: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("version_changed")
    val versionChanged: Boolean? = null,
    @SerializedName("view_conversation")
    val viewConversation: Boolean? = null,
    @SerializedName("visitor_question")
    val visitorQuestion: VisitorQuestion? = null,
    @SerializedName("voice_notes_enabled")
    val voiceNotesEnabled: Boolean? = null,
    @SerializedName("waiting_time")
    val waitingTime: String? = null,
    @SerializedName("waiting_time_config")
    val waitingTimeConfig: WaitingTimeConfig? = null,
    @SerializedName("white_labelled")
    val whiteLabelled: Boolean? = null,
    @SerializedName("widget")
    val widget: Widget? = null,
    @SerializedName("widget_type")
    val widgetType: String? = null,
    @SerializedName("window_type")
    val windowType: Int? = null,
    @SerializedName("wms_server_url")
    val wmsServerUrl: String? = null,
) {

    // The server value may be null.
    data class Media(@SerializedName("server") val server: String?)

    companion object {
        // Tracking is on when the channel lists the "proactive" component
        fun Channel?.isTrackingEnabled(): Boolean {
            // A null channel or a null components list gives false, not an exception.
            return this?.components?.contains("proactive") ?: false
        }
    }

    // The list is sorted again on every read and a new list is returned each time, so callers
    // should hold onto the result rather than call this in a loop. Higher status comes first, then
    // name breaks ties. The result is null when the payload had no call_departments.
    val callDepartments: List<Department>?
        get() = _callDepartments?.sortedWith(compareByDescending<Department> { it.status }.thenBy { it.name })

    // Online departments come first, then name breaks ties. Like callDepartments, the list is
    // sorted again on every read and is null when the payload had no departments.
    val chatDepartments: List<Department>?
        get() = _chatDepartments?.sortedWith(compareByDescending<Department> { it.isOnline }.thenBy { it.name })

    // Merges call and chat departments, keeping the first department seen for each id
    fun getChatAndCallDepartments(): List<Department> {
        val allDepartments = mutableListOf<Department>()
        val processedIds = mutableSetOf<String>()

        // Call departments go in before chat departments, so when an id appears in both lists the
        // call entry is the one kept. Reordering these two loops would change which copy, and so
        // which status and isOnline values, survive.
        callDepartments?.forEach { dept ->
            dept.id?.let { id ->
                if (!processedIds.contains(id)) {
                    allDepartments.add(dept)
                    processedIds.add(id)
                }
            }
        }

        chatDepartments?.forEach { dept ->
            dept.id?.let { id ->
                if (!processedIds.contains(id)) {
                    allDepartments.add(dept)
                    processedIds.add(id)
                }
            }
        }

        // Departments with no id were dropped above, so the result never holds them. A department
        // counts as available when its status is 1 or it is online, and available ones come first.
        // Name then breaks ties, so the call and chat entries mix by availability rather than
        // staying grouped by source.
        return allDepartments.sortedWith(compareByDescending<Department> { it.status == 1 || it.isOnline }.thenBy { it.name })
    }

    fun getBrandLogoUrlIfAllowed(): String? {
        // The value is copied into a local so the same value is both checked and returned.
        val logoUrl = logoUrl
        // The logo is returned only when the URL is non-empty and chat.showCompanyLogo is exactly
        // true. A null chat or a null flag hides the logo.
        val shouldShow = logoUrl.isNotNullAndEmpty() && chat?.showCompanyLogo == true
        return if (shouldShow) logoUrl else null
    }
}
