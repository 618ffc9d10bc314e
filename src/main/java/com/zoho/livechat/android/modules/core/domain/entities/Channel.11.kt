package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields reflectively and does not enforce Kotlin
 * null-safety, so any key missing from the payload arrives as null. The constructor parameters are
 * private, so outside code can only reach these values through equals, hashCode, toString, copy
 * and the component functions, not by name.
 */
data class Channel(
    @SerializedName("screensharing") private val screenshare: SalesIQ?,
    @SerializedName("id") private val id: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("enabled") private val enabled: Boolean?,
    @SerializedName("setupdone") private val setupdone: Boolean?,
    @SerializedName("delete") private val deleted: Boolean?,
    @SerializedName("order") private val order: Int?,
    @SerializedName("status") private val status: Int?,
    @SerializedName("notifycookies") private val notifycookies: NotifyCookies?,
    @SerializedName("users") private val users: List<User>?,
    @SerializedName("theme") private val theme: Theme?,
    @SerializedName("widget") private val widget: Widget?,
    @SerializedName("mobilewidget") private val mobilewidget: MobileWidget?,
    @SerializedName("licenseinfo") private val licenseInfo: LicenseInfo?,
    @SerializedName("modifier") private val modifier: Modifier?,
    @SerializedName("dcurl") private val dcurl: String?,
    @SerializedName("media") private val media: Media?,
    @SerializedName("zuid") private val zuid: String?,
    @SerializedName("chatbubbledrag") private val chatbubbledrag: Boolean?,
    @SerializedName("departments") private val departments: List<Department>?,
    @SerializedName("settings") private val settings: Settings?,
    @SerializedName("messageactions") private val messageactions: MessageActions?,
    @SerializedName("timefromvisitor") private val timefromvisitor: Boolean?,
    @SerializedName("async") private val async: Boolean?,
    @SerializedName("missedchatend") private val missedchatend: MissedChatEnd?,
    @SerializedName("notifications") private val notifications: Notifications?,
) {

    // Each flag stays null, not false, when the key is absent, so callers must pick their own
    // default.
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

    // Holds only the server value; other keys under "media" are ignored when parsing.
    data class Media(
        @SerializedName("server") val server: String?,
    )

    // Operator and Visitor keep their permissions separate, so the same delete or edit key can
    // differ between the two sides.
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

    // The duration is kept as a String exactly as received, so any numeric use needs a parse that
    // can fail.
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

    // The JSON keys are snake_case and the annotations map them to camelCase properties, so both
    // names must stay in step with the payload.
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
}

/**
 * A Department can hold a Channel under "cvid", and a Channel holds a list of Departments, so a
 * payload can nest these types inside each other. Deep nesting is limited only by what the payload
 * sends.
 */
data class Department(
    @SerializedName("departmentid") val departmentid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("onlinestatus") val onlinestatus: Boolean?,
    @SerializedName("preform") val preform: PreForm?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("language") val language: Language?,
    @SerializedName("ratings") val ratings: Ratings?,
    @SerializedName("settings") val settings: Settings?,
    @SerializedName("avp") val avp: AvpModel?,
    @SerializedName("triggers") val triggers: Trigger?,
    @SerializedName("category") val category: String?,
    @SerializedName("cvid") val channel: Channel?,
) {

    data class Image(
        @SerializedName("size") val size: String?,
        @SerializedName("link") val link: String?,
    )

    /**
     * listItem allows null elements as well as a null list, so both must be checked before use.
     */
    data class PreForm(
        @SerializedName("public") val public: Public?,
    ) { data class Public(@SerializedName("listitem") val listItem: List<String?>?) }

    data class Language(
        @SerializedName("primary") val primary: Primary?,
        @SerializedName("translation") val translation: Translation?,
    ) {
        data class Primary(
            @SerializedName("code") val code: String?,
            @SerializedName("name") val name: String?,
        )

        data class Translation(
            @SerializedName("status") val status: Boolean?,
            @SerializedName("languages") val languages: List<String?>?,
        )
    }

    data class Ratings(
        @SerializedName("conversation") val conversation: Boolean?,
        @SerializedName("agent") val agent: Boolean?,
        @SerializedName("chat") val chat: ChatRating?,
    ) { data class ChatRating(@SerializedName("group") val group: Group?) { data class Group(@SerializedName("enabled") val enabled: Boolean?) } }

    /**
     * Both lists may contain null entries, and each entry's fields may also be null.
     */
    data class AvpModel(
        @SerializedName("avpdetails") val avpDetails: List<AvpDetail?>?,
        @SerializedName("avppages") val avpPages: List<AvpPage?>?,
    ) {
        /**
         * Each Value pairs a value with a dValue; either may be null on its own.
         */
        data class AvpDetail(
            @SerializedName("type") val type: String?,
            @SerializedName("avpname") val avpName: String?,
            @SerializedName("defaultvalue") val defaultValue: String?,
            @SerializedName("values") val values: List<Value?>?,
        ) { data class Value(@SerializedName("value") val value: String?, @SerializedName("dvalue") val dValue: String?) }

        data class AvpPage(@SerializedName("url") val url: String?, @SerializedName("title") val title: String?)
    }

    data class Trigger(@SerializedName("action") val action: String?, @SerializedName("condition") val condition: String?)
}
