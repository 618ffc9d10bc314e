/*
 * Models the channel configuration payload as a tree of Gson-mapped types. Channel sits at the
 * root with one nullable property per JSON key, and nested classes cover each sub-object. Every
 * root property defaults to null, so any key missing from the payload reads as null and each
 * helper guards for it. Gson fills the fields first; then a few methods derive values: departments
 * sorted online first, a merged list de-duplicated by id, a brand logo URL gated by chat settings,
 * an audio recording check and a tracking check. equals and hashCode walk the same property list
 * in the same order, so the two must change together.
 */
package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.salesiqembed.ktx.asJsonObjectSafe

/**
 * Root of the parsed configuration. Every parameter has a default, so Kotlin also generates a
 * parameterless constructor, and keys absent from the JSON end up null. Some flags arrive as text
 * rather than booleans (isBusinessHoursEnabled is a String), and windowType is an Int, so checks
 * on them must compare text or numbers. The two department lists stay private and are read only
 * through the sorted views and the merge below.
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
    val wmsServerUrl: String? = null
) {
    // Holds only the server value from the media object; being a data class, it compares by value
    // inside Channel.equals.
    data class Media(
@SerializedName("server") val server: String?
    )
    // Hosts the tracking check as an extension on a nullable Channel, so it can be called on a
    // channel that has not loaded yet without a null guard at the call site.
    companion object {
        // Tracking is on when the channel lists the "proactive" component
        fun Channel?.isTrackingEnabled(): Boolean {
            // A null channel, a missing components list, or a list without that exact entry all
            // give false; the match is case sensitive, so "Proactive" does not count.
            return this?.components?.contains("proactive") ?: false
        }
    }
    // Re-sorts on every read and returns a new list, leaving the raw list untouched.
    // compareByDescending on a nullable Boolean orders true, then false, then null, and thenBy
    // puts null names before others; e.g. [X(false,"b"), Y(true,"z"), Z(true,"a")] reads as Z, Y,
    // X.
    val callDepartments: List<Department>?
        get() = _callDepartments?.sortedWith(compareByDescending<Department> { it.isOnline }.thenBy { it.name })
    // Same ordering as callDepartments, applied to the list read from the "departments" key; the
    // sort runs on every access, so a caller that loops over it should read it once into a local.
    val chatDepartments: List<Department>?
        get() = _chatDepartments?.sortedWith(compareByDescending<Department> { it.isOnline }.thenBy { it.name })
    // Merges call and chat departments, keeping the first department seen for each id
    fun getChatAndCallDepartments(): List<Department> {
        // Accumulates departments in first-seen order; sorting happens only once, at the end.
        val allDepartments = mutableListOf<Department>()
        // Ids already taken. A department whose id is null never reaches this set and is dropped
        // by both loops, so it never appears in the merged result.
        val processedIds = mutableSetOf<String>()

        // Call departments go first, so when one id appears in both lists the call entry is kept
        // and the chat entry is skipped. Because callDepartments is already sorted, a duplicate id
        // inside one list keeps its online copy, which comes first.
        callDepartments?.forEach { dept ->
            dept.id?.let { id ->
                if (!processedIds.contains(id)) {
                    allDepartments.add(dept)
                    processedIds.add(id)
                }
            }
        }

        // Chat departments only add ids not yet seen; with both lists null or empty the method
        // returns an empty list, never null.
        chatDepartments?.forEach { dept ->
            dept.id?.let { id ->
                if (!processedIds.contains(id)) {
                    allDepartments.add(dept)
                    processedIds.add(id)
                }
            }
        }

        // Unlike the getters, this compares isOnline == true, so false and null tie and fall back
        // to name order. Example: call [A id 1 offline], chat [A' id 1 online, B id 2 status null]
        // yields A then B, sorted by name because neither counts as online; the online chat copy
        // A' is lost.
        return allDepartments.sortedWith(compareByDescending<Department> { it.isOnline == true }.thenBy { it.name })
    }
    // Returns the logo URL only when the chat settings set showCompanyLogo to true and logoUrl
    // passes isNotNullAndEmpty. A missing chat object, or a false or null flag, gives null. The
    // top-level showBrandLogo field plays no part in this decision.
    fun getBrandLogoUrlIfAllowed(): String? {
        // Reads the property once into a local that shadows it, so the check and the returned
        // value are the same string.
        val logoUrl = logoUrl
        val shouldShow = logoUrl.isNotNullAndEmpty() && chat?.showCompanyLogo == true
        return if (shouldShow) logoUrl else null
    }
    /**
     * Indicates whether the audio call recording is enabled.
     *
     * @return `true` if the audio call recording is enabled, `false` otherwise.
     */
    fun isAudioCallRecordingEnabled(): Boolean {
        // Both conditions must hold: callRecording exactly true and a recording type that includes
        // the audio call. DoNotRecord, a null recording, a type string the enum does not know
        // (Gson yields null for unknown enum names) or a null callRecording all give false.
        return if (callRecording == true) {
            recording?.type == Recording.Type.AudioCall || recording?.type == Recording.Type.AudioCallAndScreenShare
        } else {
            false
        }
    }
    // Compares every constructor property one by one, including the raw private department lists.
    // Two channels with the same departments in a different order are therefore unequal, even
    // though their sorted views match. Chat, OfflineContent and OnlineContent are plain classes
    // without an equals override, so those fields match only when both sides hold the same
    // instance or both are null.
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits the long comparison below.
        if (this === other) return true
        // Channel is not open, so this also excludes subclasses; null or any other type is
        // unequal.
        if (other !is Channel) return false

        if (abusiveContentModeration != other.abusiveContentModeration) return false
        if (allowChatReopen != other.allowChatReopen) return false
        if (allowMultipleLiveChat != other.allowMultipleLiveChat) return false
        if (appId != other.appId) return false
        if (appName != other.appName) return false
        if (articleCssUrl != other.articleCssUrl) return false
        if (articleCssVersion != other.articleCssVersion) return false
        if (bundleName != other.bundleName) return false
        if (callConfigurations != other.callConfigurations) return false
        // Compares the raw list with order included, not the sorted callDepartments view.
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
        // Compares the raw chat department list as parsed, order included, like the call list
        // above.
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
        // The last property doubles as the return value, so adding a property means a new check
        // above this line and a matching term in hashCode at the same position.
        return wmsServerUrl == other.wmsServerUrl
    }
    // Folds the same properties, in the same order as equals: each step multiplies the running
    // value by 31 and adds the next hash. Kotlin's hashCode on a null receiver gives 0, so an
    // absent field adds only the shift. Int overflow wraps silently and still yields a valid hash.
    override fun hashCode(): Int {
        // Seeds from the first property; with every field null the whole result stays 0. If the
        // first two hashes were 3 and 5, the value would go 3, then 31 × 3 + 5 = 98.
        var result = abusiveContentModeration.hashCode()
        result = 31 * result + allowChatReopen.hashCode()
        result = 31 * result + allowMultipleLiveChat.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + articleCssUrl.hashCode()
        result = 31 * result + articleCssVersion.hashCode()
        result = 31 * result + bundleName.hashCode()
        result = 31 * result + callConfigurations.hashCode()
        result = 31 * result + _callDepartments.hashCode()
        result = 31 * result + callRecording.hashCode()
        result = 31 * result + callStatus.hashCode()
        result = 31 * result + cdn.hashCode()
        result = 31 * result + chat.hashCode()
        result = 31 * result + chatAssignment.hashCode()
        result = 31 * result + chatWaitingQueue.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + companyName.hashCode()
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
        return result
    }
    // Static-server settings. The media hashes arrive as a JSON string inside the payload and stay
    // as text until getMediaFileHashes parses them.
    data class CDN(
        @SerializedName("media_file_hashes") private val _mediaFileHashes: String?,
        @SerializedName("js_static_server") val jsStaticServer: String?,
        @SerializedName("css_static_server") val cssStaticServer: String?,
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("common_static_url") val commonStaticUrl: String?
    ) {
        /**
         * Plain enum without serialized names, so Gson would match these only by their exact
         * constant names.
         */
        enum class SoundType {
            Ringtone, Ping, Buzz, OnHold, Waiting, ShortNotification
        }

        // Parses the stored JSON text; null when it is absent or not a JSON object.
        fun getMediaFileHashes(): JsonObject? {
            // Parses afresh on every call and returns a new object each time, so a caller reading
            // it repeatedly should keep the result. Malformed text makes JsonParser.parseString
            // throw a JsonParseException instead of returning null.
            return _mediaFileHashes?.let { jsonStr ->
                JsonParser.parseString(jsonStr)?.asJsonObjectSafe()
            }
        }
    }
    // Moderation settings kept as raw strings plus an optional limit count; action, type and
    // messageAction are not mapped to enums, so any server value passes through as text.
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
    // Call settings read from the "call" key. Several properties are private and exposed through
    // the getX functions below, which give read-only access under Java-style names; the rest are
    // public vals.
    data class CallConfigurations(
        @SerializedName("app_name") val appName: String?,
        @SerializedName("call_waiting_queue") val callWaitingQueue: CallWaitingQueue?,
        @SerializedName("code") private val code: String?,
        @SerializedName("feedback") private val feedback: Feedback?,
        @SerializedName("messages") val messages: Messages?,
        @SerializedName("modified_time") private val modifiedTime: String?,
        @SerializedName("operator_on_transfer") private val operatorOnTransfer: String?,
        @SerializedName("rating") private val rating: Rating?,
        @SerializedName("sdk_waiting_time") private val sdkWaitingTime: Long?,
        @SerializedName("show_conversation_question") private val showConversationQuestion: Boolean?,
        @SerializedName("status_based_fields") private val statusBasedFields: StatusBasedFields?,
        @SerializedName("waiting_time") private val waitingTime: Int?
    
    ) {
        // Each getter returns the private value exactly as parsed, null when the key was absent.
        fun getFeedback() = feedback
        fun getCode() = code
        fun getRating() = rating
        fun getWaitingTime() = waitingTime
        // sdkWaitingTime is a Long while waitingTime is an Int, so code combining the two must
        // widen the Int.
        fun getSdkWaitingTime() = sdkWaitingTime
        fun getShowConversationQuestion() = showConversationQuestion
        // Call prompts for busy, engaged, offline and waiting states; each is optional text.
        data class Messages(
            @SerializedName("agents_busy") val agentsBusy: String?,
            @SerializedName("agents_engaged") val agentsEngaged: String?,
            @SerializedName("offline_response") val offlineResponse: String?,
            @SerializedName("waiting") val waiting: String?,
        )
        // Call rating labels for three moods plus an enabled flag; separate from Chat.Rating,
        // which holds five numbered labels.
        data class Rating(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("happy") val happy: String?,
            @SerializedName("neutral") val neutral: String?,
            @SerializedName("sad") val sad: String?,
        )
        // Call feedback toggle and prompt; a distinct type from Chat.Feedback despite identical
        // fields.
        data class Feedback(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?,
        )
        // Queue toggle and capacity for calls, parallel to the channel-level ChatWaitingQueue but
        // a separate type.
        data class CallWaitingQueue(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("size") val size: Int?,
        )
        // Form field definitions split by visitor status, nested under a "web" key.
        data class StatusBasedFields(
            @SerializedName("web")
            val web: Web?
        ) {

            /**
             * Both lists may be null, and each may also contain null entries, so iteration has to
             * skip nulls as well as check the list.
             */
            data class Web(
                @SerializedName("offline")
                val offline: List<Offline?>?,
                @SerializedName("online")
                val online: List<Online?>?
            ) {

                /**
                 * Field definition for the offline state. options is List<Any?>, so Gson fills it
                 * with whatever JSON types arrive, with numbers coming back as Double under
                 * default settings.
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
                 * Same shape as Offline but a separate type, so entries cannot move between the
                 * two lists without conversion.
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
    // Plain class rather than a data class, so it has no value-based equals, copy or toString.
    // Every parameter has a default, so a parameterless constructor exists. Keys missing from the
    // JSON keep the empty-string or false defaults, while a key sent as JSON null still overwrites
    // them with null.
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
    
    
    ){
        // Custom stylesheet switch with its file name and URL.
        data class CustomCss(
            @SerializedName("enabled")
            val enabled: Boolean?,
            @SerializedName("file_name")
            val fileName: String?,
            @SerializedName("url")
            val url: String?
        )
        // Message and response text for busy agents. AgentsEngaged and AgentsOffline share this
        // shape but are separate types, so none can stand in for another.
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
        // Chat feedback toggle and prompt; distinct from CallConfigurations.Feedback even though
        // the fields match.
        data class Feedback(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?
        )
        // Greeting toggle and its message text.
        data class Greeting(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("message") val message: String?
        )
        // Five rating labels, msg1 to msg5, bound to the keys msg_1 to msg_5, plus an enabled
        // flag.
        data class Rating(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("msg_1") val msg1: String?,
            @SerializedName("msg_2") val msg2: String?,
            @SerializedName("msg_3") val msg3: String?,
            @SerializedName("msg_4") val msg4: String?,
            @SerializedName("msg_5") val msg5: String?,
        )
        // Three-mood reaction labels for chat, shaped like the call Rating but a separate type.
        data class Reaction(
            @SerializedName("enabled") val enabled: Boolean?,
            @SerializedName("happy") val happy: String?,
            @SerializedName("neutral") val neutral: String?,
            @SerializedName("sad") val sad: String?
        )
        // Label texts for feedback, for rating, and for the case where both are shown together.
        data class Labels(
            @SerializedName("feedback") val feedback: String?,
            @SerializedName("feedback_and_rating") val feedbackAndRating: String?,
            @SerializedName("rating") val rating: String?
        )
        // Inside Messages, the nested AgentsBusy shadows Chat.AgentsBusy, so this list holds
        // channel, enabled and text entries rather than message and response pairs.
        data class Messages(
            @SerializedName("agents_busy") val agentsBusy: List<AgentsBusy>?,
            @SerializedName("chat_transfer") val chatTransfer: List<ChatTransfer>?
        ) {

            data class AgentsBusy(
                @SerializedName("channel") val channel: String?,
                @SerializedName("enabled") val enabled: Boolean?,
                @SerializedName("text") val text: String?
            )

            // Per-channel transfer message with its own enabled flag; same fields as
            // Messages.AgentsBusy but not interchangeable with it.
            data class ChatTransfer(
                @SerializedName("channel") val channel: String?,
                @SerializedName("enabled") val enabled: Boolean?,
                @SerializedName("text") val text: String?
            )
        }
    }
    data class SalesIQ(
        @SerializedName("chat")
        private val chat: Chat? = null
    )
    // Chat queue toggle and capacity.
    data class ChatWaitingQueue(
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("size") val size: Int?
    )
    // Contact block with its own enabled flag; the phone property keeps the key's spelling,
    // phonenumber.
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
    // Plain class, so it compares by identity inside Channel.equals. enabled is a String, not a
    // Boolean, so checks must compare text. Only the last three parameters have defaults, so there
    // is no parameterless constructor and Gson cannot run them; missing keys are null either way.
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

    ,
        @SerializedName("action") val action: String? = null,
        @SerializedName("header") val header: String? = null,
        @SerializedName("sub_header") val subHeader: String? = null
    )
    // Follows the same rules as OfflineContent: a plain class, enabled held as a String, and
    // action, header and subHeader trailing with null defaults.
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
    ,
        @SerializedName("action") val action: String? = null,
        @SerializedName("header") val header: String? = null,
        @SerializedName("sub_header") val subHeader: String? = null
    )
    // Id and name pair read from the "creator" key; Modifier has the same shape for the "modifier"
    // key.
    data class Creator(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )
    // Home page settings. Here offlineContent and onlineContent are plain strings, unlike the
    // object types of the same names on Channel.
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
        // Maps the lowercase values "chat" and "call". Any other value in the array becomes a null
        // element, because Gson yields null for unknown enum names, even though the list type does
        // not show it.
        enum class ConversationMode {
            @SerializedName("chat")
            Chat,

            @SerializedName("call")
            Call
        }
    }
    // Each flag accepts two keys: engaged or is_engaged, and online or status. If a payload
    // carries both forms, the one read last wins. isOnline drives the sort order in the department
    // views, and id drives de-duplication in getChatAndCallDepartments.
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
    // Holds only the message timer switch.
    data class DynamicConfigurations(
        @SerializedName("message_timer_enabled")
        val messageTimerEnabled: Boolean?
    )
    // JWT switch plus the key text carried in the payload.
    data class JwtAuthentication(
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("secret_key")
        val secretKey: String?
    )
    // Holds only an enabled flag; MissedChatEnd adds a duration.
    data class IdleChatEnd(

        @SerializedName("enabled")
        val enabled: Boolean?
    )
    // Card-number masking settings: whether operators may unmask, banner text, an enabled flag and
    // the list of supported roles as raw strings.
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
    // Feature allowances as flags plus a numeric planid that nothing here interprets.
    data class LicenseInfo(
        @SerializedName("assistallowed") val assistallowed: Boolean?,
        @SerializedName("audiocall") val audiocall: Boolean?,
        @SerializedName("conversationallowed") val conversationallowed: Boolean?,
        @SerializedName("creditmask") val creditmask: Boolean?,
        @SerializedName("faqallowed") val faqallowed: Boolean?,
        @SerializedName("filesharing") val filesharing: Boolean?,
        @SerializedName("issiqscreenshare") val issiqscreenshare: Boolean?,
        @SerializedName("planid") val planid: Int?,
    )
    // Edit and delete permissions split by side behind a global enabled flag; nothing in this type
    // combines the global flag with the per-side ones.
    data class MessageActions(
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("operator") val operator: Operator?,
        @SerializedName("visitor") val visitor: Visitor?,
    ) {
        data class Operator(
            @SerializedName("delete") val delete: Boolean?,
            @SerializedName("edit") val edit: Boolean?,
        )

        data class Visitor(
            @SerializedName("delete") val delete: Boolean?,
            @SerializedName("edit") val edit: Boolean?,
        )
    }
    // duration arrives as a string, so it must be parsed before any timing use.
    data class MissedChatEnd(
        @SerializedName("duration") val duration: String?,
        @SerializedName("enabled") val enabled: Boolean?,
    )
    data class Modifier(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
    )
    data class Notifications(
        @SerializedName("enabled") val enabled: Boolean?,
    )
    // Cookie banner text, a link, two button labels and an integer code.
    data class NotifyCookies(
        @SerializedName("banner_content") val bannerContent: String?,
        @SerializedName("button_text") val buttonText: ButtonText?,
        @SerializedName("code") val code: Int?,
        @SerializedName("link_content") val linkContent: String?,
        @SerializedName("link_url") val linkUrl: String?,
    ) {
        data class ButtonText(
            @SerializedName("text1") val text1: String?,
            @SerializedName("text2") val text2: String?,
        )
    }
    // Integer code and URL for the translator notice.
    data class NotifyGoogletranslatorUsage(
        @SerializedName("code") val code: Int?,
        @SerializedName("url") val url: String?
    )
    // Terms banner with positive and negative button texts, a URL and an integer code.
    data class NotifyTerms(
        @SerializedName("banner_content") val bannerContent: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("negative_button_content") val negativeButtonContent: String?,
        @SerializedName("positive_button_content") val positiveButtonContent: String?,
        @SerializedName("url") val url: String?
    )
    // departments stays a raw JsonElement, so whoever reads it decides whether it is an array,
    // object or primitive; useChatDepartments is a separate flag.
    data class Resource(
        @SerializedName("departments") val departments: JsonElement?,
        @SerializedName("use_chat_departments") val useChatDepartments: Boolean?
    )
    // The first four properties carry explicit keys. The last six have none, so under Gson's
    // default naming they bind to keys spelled exactly like the property names, such as pre_chat
    // and additionalLocale. Renaming one of them changes which key it reads.
    data class Resources(
        @SerializedName("app_name") val appName: String?,
        @SerializedName("article") val article: Article?,
        @SerializedName("code") val code: String?,
        @SerializedName("faq") val faq: Faq?
    
    
    
    ,

        val monetization: Monetization? = null,

        val configuration: Configuration? = null,

        val pre_chat: PreChat? = null,

        val termsandpolicy: Termsandpolicy? = null,

        val additionalLocale: AdditionalLocale? = null,

        val areaCode: AreaCode? = null
    ){
        data class Article(
            @SerializedName("allow_likes")
            val allowLikes: Boolean?,
            @SerializedName("categorial_view")
            val categorialView: Boolean?,
            @SerializedName("custom_title")
            val customTitle: CustomTitle?,
            @SerializedName("default_language")
            val defaultLanguage: DefaultLanguage?,
            @SerializedName("enabled")
            val enabled: Boolean?,
            @SerializedName("merge_department")
            val mergeDepartment: Boolean?,
            @SerializedName("show_creator_image")
            val showCreatorImage: Boolean?,
            @SerializedName("sort_type")
            val sortType: String?
        
        ) {
            /**
             * One optional title per language key. Property names follow the keys, except faIR,
             * ptBr and zhTw, which map fa_IR, pt_br and zh_tw.
             */
            data class CustomTitle(
                @SerializedName("ar")
                val ar: String?,
                @SerializedName("bg")
                val bg: String?,
                @SerializedName("bn")
                val bn: String?,
                @SerializedName("ca")
                val ca: String?,
                @SerializedName("cs")
                val cs: String?,
                @SerializedName("da")
                val da: String?,
                @SerializedName("de")
                val de: String?,
                @SerializedName("el")
                val el: String?,
                @SerializedName("en")
                val en: String?,
                @SerializedName("es")
                val es: String?,
                @SerializedName("fa_IR")
                val faIR: String?,
                @SerializedName("fi")
                val fi: String?,
                @SerializedName("fil")
                val fil: String?,
                @SerializedName("fr")
                val fr: String?,
                @SerializedName("ga")
                val ga: String?,
                @SerializedName("gu")
                val gu: String?,
                @SerializedName("he")
                val he: String?,
                @SerializedName("hi")
                val hi: String?,
                @SerializedName("hr")
                val hr: String?,
                @SerializedName("hu")
                val hu: String?,
                @SerializedName("hy")
                val hy: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("it")
                val `it`: String?,
                @SerializedName("iw")
                val iw: String?,
                @SerializedName("ja")
                val ja: String?,
                @SerializedName("ka")
                val ka: String?,
                @SerializedName("kk")
                val kk: String?,
                @SerializedName("kn")
                val kn: String?,
                @SerializedName("ko")
                val ko: String?,
                @SerializedName("ml")
                val ml: String?,
                @SerializedName("mr")
                val mr: String?,
                @SerializedName("nb")
                val nb: String?,
                @SerializedName("nl")
                val nl: String?,
                @SerializedName("or")
                val or: String?,
                @SerializedName("pa")
                val pa: String?,
                @SerializedName("pl")
                val pl: String?,
                @SerializedName("pt")
                val pt: String?,
                @SerializedName("pt_br")
                val ptBr: String?,
                @SerializedName("ro")
                val ro: String?,
                @SerializedName("ru")
                val ru: String?,
                @SerializedName("sk")
                val sk: String?,
                @SerializedName("sl")
                val sl: String?,
                @SerializedName("sv")
                val sv: String?,
                @SerializedName("ta")
                val ta: String?,
                @SerializedName("te")
                val te: String?,
                @SerializedName("th")
                val th: String?,
                @SerializedName("tr")
                val tr: String?,
                @SerializedName("uk")
                val uk: String?,
                @SerializedName("uz")
                val uz: String?,
                @SerializedName("vi")
                val vi: String?,
                @SerializedName("zh")
                val zh: String?,
                @SerializedName("zh_tw")
                val zhTw: String?
            
            )
            /**
             * Language code with its enabled flag, for the article section.
             */
            data class DefaultLanguage(
                @field:SerializedName("code") val code: String?,
                @field:SerializedName("enabled") val enabled: Boolean?
            )
        }
        /**
         * Same fields as Article but with its own nested types, so an Article title or language
         * cannot be assigned to a Faq one directly.
         */
        data class Faq(
            @field:SerializedName("allow_likes") val allowLikes: Boolean?,
            @field:SerializedName("categorial_view") val categorialView: Boolean?,
            @field:SerializedName("custom_title") val customTitle: CustomTitle?,
            @field:SerializedName("default_language") val defaultLanguage: DefaultLanguage?,
            @field:SerializedName("enabled") val enabled: Boolean?,
            @field:SerializedName("merge_department") val mergeDepartment: Boolean?,
            @field:SerializedName("show_creator_image") val showCreatorImage: Boolean?,
            @field:SerializedName("sort_type") val sortType: String?
        ){
            // FAQ title per language code
            data class CustomTitle(
                @SerializedName("ar")
                val ar: String?,
                @SerializedName("bg")
                val bg: String?,
                @SerializedName("bn")
                val bn: String?,
                @SerializedName("ca")
                val ca: String?,
                @SerializedName("cs")
                val cs: String?,
                @SerializedName("da")
                val da: String?,
                @SerializedName("de")
                val de: String?,
                @SerializedName("el")
                val el: String?,
                @SerializedName("en")
                val en: String?,
                @SerializedName("es")
                val es: String?,
                @SerializedName("fa_IR")
                val faIR: String?,
                @SerializedName("fi")
                val fi: String?,
                @SerializedName("fil")
                val fil: String?,
                @SerializedName("fr")
                val fr: String?,
                @SerializedName("ga")
                val ga: String?,
                @SerializedName("gu")
                val gu: String?,
                @SerializedName("he")
                val he: String?,
                @SerializedName("hi")
                val hi: String?,
                @SerializedName("hr")
                val hr: String?,
                @SerializedName("hu")
                val hu: String?,
                @SerializedName("hy")
                val hy: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("it")
                val it: String?,
                @SerializedName("iw")
                val iw: String?,
                @SerializedName("ja")
                val ja: String?,
                @SerializedName("ka")
                val ka: String?,
                @SerializedName("kk")
                val kk: String?,
                @SerializedName("kn")
                val kn: String?,
                @SerializedName("ko")
                val ko: String?,
                @SerializedName("ml")
                val ml: String?,
                @SerializedName("mr")
                val mr: String?,
                @SerializedName("nb")
                val nb: String?,
                @SerializedName("nl")
                val nl: String?,
                @SerializedName("or")
                val or: String?,
                @SerializedName("pa")
                val pa: String?,
                @SerializedName("pl")
                val pl: String?,
                @SerializedName("pt")
                val pt: String?,
                @SerializedName("pt_br")
                val ptBr: String?,
                @SerializedName("ro")
                val ro: String?,
                @SerializedName("ru")
                val ru: String?,
                @SerializedName("sk")
                val sk: String?,
                @SerializedName("sl")
                val sl: String?,
                @SerializedName("sv")
                val sv: String?,
                @SerializedName("ta")
                val ta: String?,
                @SerializedName("te")
                val te: String?,
                @SerializedName("th")
                val th: String?,
                @SerializedName("tr")
                val tr: String?,
                @SerializedName("uk")
                val uk: String?,
                @SerializedName("uz")
                val uz: String?,
                @SerializedName("vi")
                val vi: String?,
                @SerializedName("zh")
                val zh: String?,
                @SerializedName("zh_tw")
                val zhTw: String?
            
            )
            data class DefaultLanguage(
                @SerializedName("code")
                val code: String?,
                @SerializedName("enabled")
                val enabled: Boolean?
            )
        }
        data class Monetization(
            val department_wise: Boolean? = null,
            val lead: Lead? = null,
            val post_chat: PostChat? = null
        ){
            /**
             * A hide_trigger flag and an integer default_status.
             */
            data class PostChat(
                val hide_trigger: Boolean? = null,
                val default_status: Int? = null
            )

            data class Lead(
                val always: Always? = null
            ){
                /**
                 * status is an integer code, and agent is a list resolved to Monetization.Agent.
                 */
                data class Always(
                    val status: Int? = null,
                    val agent: List<Agent>? = null,
                    val profile: Profile? = null,
                ){
                    data class Profile(
                        val questions: (() -> Unit)? = null,
                        val customProfile: (() -> Unit)? = null,
                        val department: (() -> Unit)? = null
                    )
                }
            }

            /**
             * App id, name and avatar text for one agent entry.
             */
            data class Agent(
                val user_app_id: String? = null,
                val user_app_name: String? = null,
                val user_avatar: String? = null
            )
        }
        /**
         * queuing reuses Channel.WaitingTimeConfig, so it carries the same per-platform integer
         * fields as the channel's waitingTimeConfig.
         */
        data class Configuration(
            val show_custom_profile: Boolean? = null,
            val enable_dynamic_questions: Boolean? = null,
            val queuing: WaitingTimeConfig? = null,
            val attachment: Attachment? = null,
            val mobilisten: Mobilisten? = null,
            val visitor_queue: VisitorQueue? = null
        ){
            /**
             * A mobile flag plus per-media extension rules.
             */
            data class Attachment(
                val mobile: Boolean? = null,
                val extensions: Extensions? = null
            ){
                /**
                 * Four media kinds, each with a status flag and an untyped extension list; the
                 * nested File here is this data class, not a file-system type.
                 */
                data class Extensions(
                    val image: Image? = null,
                    val video: Video? = null,
                    val file: File? = null,
                    val audio: Audio? = null
                ){
                    data class Image(
                        val status: Boolean? = null,
                        val extensions: List<Any>? = null
                    )

                    data class Video(
                        val status: Boolean? = null,
                        val extensions: List<Any>? = null
                    )

                    data class Audio(
                        val status: Boolean? = null,
                        val extensions: List<Any>? = null
                    )

                    data class File(
                        val status: Boolean? = null,
                        val extensions: List<Any>? = null
                    )
                }
            }

            /**
             * Enabled flag and a default_language code kept as text.
             */
            data class Mobilisten(
                val enabled: Boolean? = null,
                val default_language: String? = null
            )

            /**
             * A single optional limit for the visitor queue.
             */
            data class VisitorQueue(
                val limit: Int? = null
            )
        }
        /**
         * Pre-chat settings: an enabled flag, a terms block and a list of custom fields.
         */
        data class PreChat(
            val enabled: Boolean? = null,
            val terms: Terms? = null,
            val customfields: List<Customfields>? = null,

        ){
            /**
             * visitor_question resolves to Channel.VisitorQuestion. form_id and customfield_id are
             * Longs, while FieldConfiguration.id is an Int.
             */
            data class Customfields(
                val visitor_question: VisitorQuestion? = null,
                val form_id: Long? = null,
                val type: String? = null,
                val link_name: String? = null,
                val enabled: Boolean? = null,
                val customfield_id: Long? = null,
                val field_name: String? = null,
                val field_configuration: List<FieldConfiguration>? = null,
                val field_default_text: FieldDefaultText? = null,
                val items: List<Item>? = null,
                val placeholder: Placeholder? = null
            ){
                /**
                 * Only the en key is modelled; Gson skips any other language keys in the payload.
                 */
                data class Placeholder(
                    val en: String? = null
                )

                /**
                 * The stored item value paired with its display name.
                 */
                data class Item(
                    val item: String? = null,
                    val item_display_name: String? = null
                )

                /**
                 * Like Placeholder, keeps only the en text and drops other languages.
                 */
                data class FieldDefaultText(
                    val en: String? = null
                )

                /**
                 * Per-field settings, including a flag to hide the field from anonymous visitors.
                 */
                data class FieldConfiguration(
                    val enabled: Boolean? = null,
                    val type: String? = null,
                    val hide_for_anonymous: Boolean? = null,
                    val field_name: String? = null,
                    val id: Int? = null
                )
            }

            /**
             * Inside Terms, DefaultLanguage and Url resolve to these nested types, not to the
             * Termsandpolicy types of the same names.
             */
            data class Terms(
                val default_language: DefaultLanguage? = null,
                val url: Url? = null,
                val custom_term: CustomTerm? = null,
                val enabled: Boolean? = null
            ){
                data class Url(
                    val default_language: DefaultLanguage? = null,
                    val enabled: Boolean? = null
                )
                data class DefaultLanguage(
                    val code: String? = null,
                    val enabled:Boolean? = null
                )

                data class CustomTerm(
                    val zh_tw: String? = null,
                    val cs: String? = null,
                    val de: String? = null,
                    val nb: String? = null,
                    val en: String? = null,
                    val es: String? = null,
                    val pt: String? = null,
                    val kk: String? = null,
                    val fr: String? = null,
                    val ga: String? = null,
                    val he: String? = null,
                    val hi: String? = null,
                    val hr: String? = null,
                    val hu: String? = null,
                    val hy: String? = null,
                    val id: String? = null,
                    val bg: String? = null,
                    val ca: String? = null,
                    val fil: String? = null,
                    val it: String? = null,
                    val fi: String? = null,
                    val uk: String? = null,
                    val ro: String? = null,
                    val sl: String? = null,
                    val bn: String? = null,
                    val nl: String? = null,
                    val ja: String? = null,
                    val pt_br: String? = null,
                    val ru: String? = null,
                    val sv: String? = null,
                    val tr: String? = null,
                    val vi: String? = null,
                    val da: String? = null,
                    val iw: String? = null,
                    val sk: String? = null,
                    val th: String? = null,
                    val pa: String? = null,
                    val uz: String? = null,
                    val te: String? = null,
                    val fa_IR: String? = null,
                    val ta: String? = null,
                    val ka: String? = null,
                    val kn: String? = null,
                    val ml: String? = null,
                    val mr: String? = null,
                    val or: String? = null,
                    val zh: String? = null,
                    val gu: String? = null,
                    val ko: String? = null,
                    val pl: String? = null,
                    val el:String? = null
                )
            }
        }
        /**
         * Has no properties of its own, only nested types. The termsandpolicy field therefore
         * reads no data even when its key is present; Gson just creates an empty instance.
         */
        class Termsandpolicy {
            data class DefaultLanguage(
                @SerializedName("code")
                val code: String? = null,
                @SerializedName("enabled")
                val enabled: Boolean? = null
            )

            data class Url(
                @SerializedName("default_language")
                val defaultLanguage: DefaultLanguage? = null,

                @SerializedName("enabled")
                val enabled: Boolean? = null
            )

            /**
             * Wraps a single zh_tw text.
             */
            data class ZhTw(
                @SerializedName("zh_tw")
                val zhTw: String? = null
            )
        }
        /**
         * The list may contain null entries as well as being null itself.
         */
        data class AdditionalLocale(
            @SerializedName("supported_language_codes")
            val supportedLanguageCodes: List<String?>? = null
        )
        /**
         * Area code toggle plus the default code as text.
         */
        data class AreaCode(
            @SerializedName("enable_area_code")
            val enableAreaCode: Boolean? = null,

            @SerializedName("default_area_code")
            val defaultAreaCode: String? = null
        )
    }
    // Privacy settings use integer codes and URLs, and longlastingcookiettl is text, not a number.
    // For audioCall, if both accepted keys appear, the one read last is kept.
    data class PortalConfig(
        @SerializedName("chatprivacyconfig") val chatprivacyconfig: Int?,
        @SerializedName("chatprivacypolicyurl") val chatprivacypolicyurl: String?,
        @SerializedName("isgdprenabled") val isgdprenabled: Boolean?,
        @SerializedName("longlastingcookiettl") val longlastingcookiettl: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("trackingprivacyconfig") val trackingprivacyconfig: Int?,
        @SerializedName("trackingprivacypolicyurl") val trackingprivacypolicyurl: String?,
        // Also read from the "audiocall" key.
        @SerializedName(value = "audio_call", alternate = ["audiocall"]) val audioCall: String?
    )
    // Pair of experience_id and brand_id values.
    data class VisitorNotificationComponent(
        @SerializedName("experience_id") val experienceId: String?,
        @SerializedName("brand_id") val brandId: String?
    )
    // Consent texts for call and screen share, plus the type that isAudioCallRecordingEnabled
    // reads.
    data class Recording(
        @SerializedName("call_consent_message") val callConsentMessage: String?,
        @SerializedName("screenshare_consent_message") val screenshareConsentMessage: String?,
        @SerializedName("type") val type: Type?
    ) {
        /**
         * Only these three snake_case values map. Any other string leaves type null, which
         * isAudioCallRecordingEnabled treats as not recording.
         */
        enum class Type {
            @SerializedName("do_not_record") DoNotRecord,
            @SerializedName("audio_call") AudioCall,
            @SerializedName("audio_call_and_screen_share") AudioCallAndScreenShare
        }
    }
    // Holds a single integration flag under zia_integration_enabled.
    data class Wms(
        @SerializedName("zia_integration_enabled") val ziaIntegrationEnabled: Boolean?,
    )
    // The production list is untyped, so its entries are whatever Gson builds from the JSON.
    data class TestDevices(
        @SerializedName("production")
        val production: List<Any>?
    )
    // Default text, placeholder and mandatory flag; shared by Channel.visitorQuestion and pre-chat
    // custom fields.
    data class VisitorQuestion(
        @SerializedName("default_text")
        val defaultText: String?,
        @SerializedName("mandatory")
        val mandatory: Boolean?,
        @SerializedName("place_holder")
        val placeHolder: String?
    )
    // One integer per platform key; also used by Resources.Configuration.queuing.
    data class WaitingTimeConfig(
        @SerializedName("android")
        val android: Int?,
        @SerializedName("emailsignature")
        val emailsignature: Int?,
        @SerializedName("ios")
        val ios: Int?,
        @SerializedName("website")
        val website: Int?
    )
    // Inside Widget, Float, OfflineContent and OnlineContent resolve to the nested types below. So
    // float holds a Widget.Float object rather than a number, and the content fields are Widget's
    // own data classes, not Channel's. active is non-null, with false as its fallback.
    data class Widget(
        @SerializedName("app_name")
        val appName: String?,
        @SerializedName("button")
        val button: Button?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("float")
        val float: Float?,
        @SerializedName("offline_content")
        val offlineContent: OfflineContent?,
        @SerializedName("online_content")
        val onlineContent: OnlineContent?,
        @SerializedName("widget_type")
        val widgetType: String?
    
    
    ,
        @SerializedName("active")
        val active: Boolean = false,
        @SerializedName("after_delay")
        val afterDelay: Int? = null
    ){
        /**
         * Launcher button settings. Its CustomSticker is a separate type from Float.CustomSticker
         * even though the fields match.
         */
        data class Button(
            @SerializedName("color")
            val color: String?,
            @SerializedName("custom_sticker")
            val customSticker: CustomSticker?,
            @SerializedName("hide_in_mobile_device")
            val hideInMobileDevice: Boolean?,
            @SerializedName("hide_when_offline")
            val hideWhenOffline: Boolean?,
            @SerializedName("modified_time")
            val modifiedTime: String?,
            @SerializedName("sticker")
            val sticker: String?,
        ) {
            /**
             * Sticker images for the online and offline states behind one enabled flag.
             */
            data class CustomSticker(
                @SerializedName("enabled")
                val enabled: Boolean?,
                @SerializedName("offline")
                val offline: Offline?,
                @SerializedName("online")
                val online: Online?,
            ) {
                /**
                 * Offline and Online sticker entries share one shape but stay separate types.
                 */
                data class Offline(
                    @SerializedName("file_name")
                    val fileName: String?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("is_preview")
                    val isPreview: Boolean?,
                    @SerializedName("uploaded")
                    val uploaded: Boolean?,
                    @SerializedName("url")
                    val url: String?,
                )
                data class Online(
                    @SerializedName("file_name")
                    val fileName: String?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("is_preview")
                    val isPreview: Boolean?,
                    @SerializedName("uploaded")
                    val uploaded: Boolean?,
                    @SerializedName("url")
                    val url: String?,
                )
            }
        }
        /**
         * Floating widget settings, including position as text, a draggable flag and its own
         * sticker and gravatar blocks.
         */
        data class Float(
            @SerializedName("color")
            val color: String?,
            @SerializedName("custom_sticker")
            val customSticker: CustomSticker?,
            @SerializedName("draggable")
            val draggable: Boolean?,
            @SerializedName("gravatar")
            val gravatar: Gravatar?,
            @SerializedName("hide_in_mobile_device")
            val hideInMobileDevice: Boolean?,
            @SerializedName("hide_tooltip")
            val hideTooltip: Boolean?,
            @SerializedName("hide_when_offline")
            val hideWhenOffline: Boolean?,
            @SerializedName("modified_time")
            val modifiedTime: String?,
            @SerializedName("position")
            val position: String?,
            @SerializedName("show_company_logo")
            val showCompanyLogo: Boolean?,
            @SerializedName("sticker")
            val sticker: String?
        ) {

            /**
             * Gravatar image reference with an enabled flag and a preview marker.
             */
            data class Gravatar(
                @SerializedName("enabled")
                val enabled: Boolean?,
                @SerializedName("file_name")
                val fileName: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("is_preview")
                val isPreview: Boolean?,
                @SerializedName("url")
                val url: String?
            )

            /**
             * Mirrors Button.CustomSticker with its own Online and Offline types.
             */
            data class CustomSticker(
                @SerializedName("enabled")
                val enabled: Boolean?,
                @SerializedName("offline")
                val offline: Offline?,
                @SerializedName("online")
                val online: Online?
            ) {

                data class Online(
                    @SerializedName("file_name")
                    val fileName: String?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("is_preview")
                    val isPreview: Boolean?,
                    @SerializedName("uploaded")
                    val uploaded: Boolean?,
                    @SerializedName("url")
                    val url: String?
                )

                data class Offline(
                    @SerializedName("file_name")
                    val fileName: String?,
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("is_preview")
                    val isPreview: Boolean?,
                    @SerializedName("uploaded")
                    val uploaded: Boolean?,
                    @SerializedName("url")
                    val url: String?
                )
            }
        }
        /**
         * Action, header and subheader text for the offline state; OnlineContent below mirrors it
         * for the online state.
         */
        data class OfflineContent(
            @SerializedName("action")
            val action: String?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("sub_header")
            val subHeader: String?
        )
        data class OnlineContent(
            @SerializedName("action")
            val action: String?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("sub_header")
            val subHeader: String?
        )
    }
}
