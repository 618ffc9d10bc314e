package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a channel's configuration. The private constructor means instances come from
 * deserialization, and every field is nullable because any key may be absent from the JSON.
 */
class Channel private constructor(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: TypeEnum?,
    @SerializedName("status") val status: StatusEnum?,
    @SerializedName("notify_terms") val notifyTerms: NotifyTerms?,
    @SerializedName("notify_googletranslator_usage") val notifyGoogletranslatorUsage: NotifyGoogletranslatorUsage?,
    @SerializedName("appname") val appName: String?,
    @SerializedName("portal_config") val portalConfig: PortalConfig?,
    @SerializedName("visitor_notification_component") val visitorNotificationComponent: VisitorNotificationComponent?,
    @SerializedName("recording") val recording: Recording?,
    @SerializedName("resource") val resource: Resource?,
    @SerializedName("wms") val wms: Wms?
) {

    /**
     * code and url are both optional; a missing key reads as null rather than zero or empty.
     */
    data class NotifyGoogletranslatorUsage(
        @SerializedName("code") val code: Int?,
        @SerializedName("url") val url: String?
    )

    data class NotifyTerms(
        @SerializedName("banner_content") val bannerContent: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("negative_button_content") val negativeButtonContent: String?,
        @SerializedName("positive_button_content") val positiveButtonContent: String?,
        @SerializedName("url") val url: String?
    )

    /**
     * departments stays a raw JsonElement, so its shape is left to whoever reads it.
     */
    data class Resource(
        @SerializedName("departments") val departments: JsonElement?,
        @SerializedName("use_chat_departments") val useChatDepartments: Boolean?
    )

    data class Resources(
        @SerializedName("app_name") val appName: String?,
        @SerializedName("article") val article: Article?,
        @SerializedName("code") val code: String?,
        @SerializedName("faq") val faq: Faq?
    )

    /**
     * Flags and policy values arrive under lowercase keys without separators; audio_call also
     * accepts the older "audiocall" spelling. If both keys appear, the value read last wins.
     */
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

    data class VisitorNotificationComponent(
        @SerializedName("experience_id") val experienceId: String?,
        @SerializedName("brand_id") val brandId: String?
    )

    data class Recording(
        @SerializedName("call_consent_message") val callConsentMessage: String?,
        @SerializedName("screenshare_consent_message") val screenshareConsentMessage: String?,
        @SerializedName("type") val type: Type?
    ) {
        // Gson maps these by their @SerializedName strings; an unrecognized value leaves type null
        // instead of failing the whole parse.
        enum class Type {
            @SerializedName("do_not_record") DoNotRecord,
            @SerializedName("audio_call") AudioCall,
            @SerializedName("audio_call_and_screen_share") AudioCallAndScreenShare
        }
    }

    /**
     * The trailing comma in the single-parameter list is allowed by Kotlin and changes nothing.
     */
    data class Wms(
        @SerializedName("zia_integration_enabled") val ziaIntegrationEnabled: Boolean?,
    )

    /**
     * OnlineContent and OfflineContent share the same keys but stay separate types, so changing
     * one leaves the other's parsing intact.
     */
    data class OnlineContent(
        @SerializedName("action") val action: String?,
        @SerializedName("header") val header: String?,
        @SerializedName("sub_header") val subHeader: String?
    )

    data class OfflineContent(
        @SerializedName("action") val action: String?,
        @SerializedName("header") val header: String?,
        @SerializedName("sub_header") val subHeader: String?
    )
}
