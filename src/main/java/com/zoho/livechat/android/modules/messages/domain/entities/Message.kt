/*
 * Holds a chat message and every nested shape its JSON can take, so Gson reads and writes the
 * snake_case keys named in the @SerializedName annotations. Message itself is a flat data class,
 * and its computed properties (messageId, formattedClientTime, isRightAligned, markdowns) read its
 * stored fields on each access. Type travels as its stringValue: Type.from looks a string up, and
 * TypeJsonAdapter applies that lookup wherever it is attached, as on DisplayCard.type. Status
 * travels as its ordinal and comes back through Status.from. The top-level enums and the reply-bar
 * extension sit beside Message and keep no state of their own.
 */
package com.zoho.livechat.android.modules.messages.domain.entities

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A chat message of a conversation, as the chat screen shows it: who sent it, when, its text, and
 * the attachment, widget (meta), info event or reply that it carries. Stored in the messages table
 * as a MessageEntity (meta, attachment, extras and display name there as JSON).
 */
data class Message(
    val acknowledgementKey: String?,
    val conversationId: String?,
    val chatId: String,
    val rChatId: String? = null,
    val id: String,
    val uniqueID: String? = null,
    val clientMessageId: String? = null,
    val messageType: Type?,
    val status: Status?,
    val content: String?,
    val sender: String?,
    val displayName: DisplayName? = null,
    val attachment: Attachment? = null,
    val extras: Extras? = null,
    val meta: Meta? = null,
    val infoMessage: InfoMessage? = null,
    val replyTo: Message? = null,
    val respondedMessage: String? = null,
    val serverTime: Long? = null,
    val clientTime: Long? = null,
    val previousMessageTime: Long? = null,
    val isBot: Boolean = false,
    val isRead: Boolean = false,
    val isTyping: Boolean = false,
    val isDeleted: Boolean = false,
    val deletedTime: Long? = null,
    val isEdited: Boolean = false,
    val editedTime: Long? = null,
    val hasComment: Boolean = false,
    val comment: String? = null,
    val isFirstMessage: Boolean = false,
    val isLastMessage: Boolean = false,
    val timeDifferenceContent: String? = null,
    val messageStringResourceId: Int? = null,
    val canShowSenderName: Boolean = false,
    val canShowSenderAvatar: Boolean = false
) {

    /**
     * A getter over id, so both names always give the same string and nothing extra is stored or
     * copied.
     */
    val messageId: String
        get() = id

    /**
     * The message's time (the server's, else the client's) as hours and minutes.
     */
    val formattedClientTime: String
        get() = (serverTime ?: clientTime)?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(it)) }.orEmpty()

    /**
     * Messages of the visitor (whose sender ids begin with "$") are shown on the right; the
     * operator's, the bot's and the info messages on the left.
     */
    val isRightAligned: Boolean
        get() = sender?.startsWith(VISITOR_SENDER_PREFIX) == true

    /**
     * The markdown kinds that the message's text is written in (null when its meta names none).
     */
    val markdowns: List<String>?
        get() = meta?.markdowns

    /**
     * Each constant's stringValue is the exact, case-sensitive string that Type.from and
     * TypeJsonAdapter match. Changing one changes which incoming strings map to that constant, and
     * a string that matches none becomes null rather than an error.
     */
    enum class Type(val stringValue: String) {
        Text("text"),
        Question("question"),
        Image("image"),
        Video("video"),
        Audio("audio"),
        File("file"),
        Location("location"),
        Article("article"),
        InfoMessage("info_message"),
        Feedback("feedback"),
        RequestLog("request_log"),
        InlineForm("inline_form"),
        LoadMore("load_more"),
        ReopenQuestion("reopen_question"),
        Skip("skip"),
        WidgetSuggestions("widget_suggestions"),
        WidgetSingleSelection("widget_single_selection"),
        WidgetMultiSelect("widget_multi_select"),
        WidgetInputName("widget_input_name"),
        WidgetInputEmail("widget_input_email"),
        WidgetInputTelephone("widget_input_telephone"),
        WidgetInputUrl("widget_input_url"),
        WidgetInputPassword("widget_input_password"),
        WidgetInputDropdown("widget_input_dropdown"),
        WidgetSlider("widget_slider"),
        WidgetRangeSlider("widget_range_slider"),
        WidgetLikeRating("widget_like_rating"),
        WidgetStarRating("widget_star_rating"),
        WidgetHappinessRating("widget_happiness_rating"),
        WidgetImage("widget_image"),
        WidgetVideo("widget_video"),
        WidgetLinks("widget_links"),
        WidgetArticles("widget_articles"),
        WidgetLocation("widget_location"),
        WidgetCalendar("widget_calendar"),
        WidgetTimeslots("widget_timeslots"),
        WidgetDateTimeslots("widget_date_timeslots"),
        WidgetSingleProduct("widget_single_product"),
        WidgetFileUpload("widget_file_upload"),
        EMAIL_REQUEST("email_request"),
        EMAIL_REQUEST_RESPONDED("email_request_responded"),
        EXIT_HANDOVER_BOT("exit_handover_bot"),
        EXIT_HANDOVER_BOT_TIMEOUT("exit_handover_bot_timeout"),
        AGENT_UNSUBSCRIBED("agent_unsubscribed"),
        VISITOR_UNSUBSCRIBED("visitor_unsubscribed"),
        /**
         * Kept apart from Feedback above: from("feedback") gives Feedback, while
         * from("feedback_request") gives FEEDBACK.
         */
        FEEDBACK("feedback_request"),
        FEEDBACK_RESPONDED("feedback_responded"),
        ENQUIRY_SUMMARY("enquiry_summary"),
        SHOW_CHAT("show_chat"),
        INTERACTIVE_BUTTONS_RESPONDED_MESSAGE("interactive_buttons_responded_message"),
        INTERACTIVE_CARDS("interactive_cards"),
        OPERATOR_CHAT_ACCEPTED_BOT("operator_chat_accepted_bot"),
        OPERATOR_INVESTIGATING_MESSAGE("operator_investigating_message"),
        QUEUE_NOTIFICATION("queue_notification"),
        THIRD_PARTY_HANDOVER("third_party_handover"),
        VISITOR_SNOOZE_CHAT("visitor_snooze_chat"),
        VISITOR_CLOSED_CHAT("visitor_closed_chat"),
        VISITOR_CLOSED_CHAT_AUTOMATICALLY("visitor_closed_chat_automatically"),
        /**
         * Kept apart from File above: from("file") gives File, while from("file_info") gives FILE.
         */
        FILE("file_info"),
        OPERATOR_FORWARDED("operator_forwarded"),
        OPERATOR_CHAT_ACCEPTED_BOT_NONENGAGEMENT("operator_chat_accepted_bot_nonengagement");

        companion object {
            @JvmStatic
            fun from(value: String?): Type? = entries.firstOrNull { it.stringValue == value }
        }
    }

    /** A message type in JSON: its string value ("widget_video"); one that isn't known reads as null. */
    class TypeJsonAdapter : TypeAdapter<Type>() {
        /**
         * A null type goes to JsonWriter.value(String) as null, which Gson writes as a JSON null
         * rather than failing.
         */
        override fun write(out: JsonWriter, value: Type?) {
            out.value(value?.stringValue)
        }

        override fun read(reader: JsonReader): Type? {
            // A JSON null must be consumed with nextNull. Calling nextString on a NULL token
            // throws, and a token left unread would leave the reader out of step with the rest of
            // the object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // Strings that no constant has become null here instead of throwing, so a message
            // carrying a newer type still parses.
            return Type.from(reader.nextString())
        }
    }

    /**
     * Delivery state of a message; stored by its ordinal.
     */
    enum class Status {
        /**
         * Stored by ordinal, so the positions are the stored values: Sending is 0, Uploading 1,
         * WaitingForWms 2, Sent 3 and Failure 4. Reordering or inserting constants changes the
         * meaning of statuses that are already stored, so a new status belongs at the end.
         */
        Sending, Uploading, WaitingForWms, Sent, Failure;

        companion object {
            /**
             * from turns a null ordinal into -1 and uses getOrNull, so it returns null instead of
             * throwing. For example, from(3) gives Sent, while from(null), from(-1) and from(7)
             * each give null.
             */
            @JvmStatic
            fun from(ordinal: Int?): Status? = entries.getOrNull(ordinal ?: -1)

            /**
             * True only for Failure; a null status counts as not failed.
             */
            @JvmStatic
            fun isFailed(status: Status?): Boolean = status == Failure
        }
    }

    /**
     * The sender's name as shown; a JSON object with a "text" where the server sends one.
     */
    data class DisplayName(@SerializedName("text") val text: String?) {
        /**
         * getInstance always returns a DisplayName, even for a null name, so callers get an object
         * whose text may still be null.
         */
        companion object {
            @JvmStatic
            fun getInstance(name: String?): DisplayName = DisplayName(name)
        }
    }

    /**
     * The file fields of a message. Gson leaves the transient isFeedbackCardExpired out of what it
     * writes and does not fill it when reading, so after a round trip through JSON it is null
     * until it is set again.
     */
    data class Attachment(
        @SerializedName("file_name") val fileName: String? = null,
        @SerializedName("size") val size: Long? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("content_type") val contentType: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("thumb_url") val thumbUrl: String? = null,
        @SerializedName("image_thumbnail_url") val imageThumbnailUrl: String? = null,
        @SerializedName("blur_image") val blurImage: String? = null,
        @SerializedName("dimensions") val dimensions: Dimension? = null,
        @SerializedName("attachment_type") val attachmentType: AttachmentType? = null,
        @SerializedName("rating") val rating: Int? = null,
        @SerializedName("rating_message") val ratingMessage: String? = null,
        @SerializedName("feedback_time") val feedbackTime: Long? = null,
        /** A feedback request that can no longer be answered (set where the messages are read). */
        @Transient val isFeedbackCardExpired: Boolean? = null
    ) {
        /**
         * Fills only the name, size, type and content type, and every other field keeps its
         * default of null. A call with exactly these four positional arguments chooses this
         * constructor.
         */
        constructor(name: String?, size: Long?, type: String?, contentType: String?) :
            this(fileName = name, size = size, type = type, contentType = contentType)

        enum class AttachmentType {
            @SerializedName("voice_note")
            VoiceNote,

            @SerializedName("attachment")
            Attachment
        }

        /**
         * Width and height are nullable and may be missing independently, so each one needs its
         * own null check.
         */
        data class Dimension(@SerializedName("width") val width: Long?, @SerializedName("height") val height: Long?)
    }

    /**
     * What the device knows of a message's file: where it lies and how it was sent.
     */
    data class Extras(
        @SerializedName("local_file_path") val localFilePath: String? = null,
        @SerializedName("local_file_name") val localFileName: String? = null,
        @SerializedName("local_file_size") val localFileSize: Long? = null,
        @SerializedName("duration") val duration: Long? = null,
        @SerializedName("upload_file_type") val uploadFileType: UploadFileType? = null,
        @SerializedName("is_trigger_chat_invite") val isTriggerChatInvite: Boolean? = null,
        @SerializedName("is_media_meta_data_retriever_failed") val isMediaMetaDataRetrieverFailed: Boolean? = null,
        @SerializedName("is_x_note") val isXNote: Boolean? = null,
        @SerializedName("is_fss") val isFSS: Boolean? = null,
        @SerializedName("is_fss_visitor") val isFSSVisitor: Boolean? = null
    ) {
        /**
         * Sets only the local path, name, size and upload type. Duration and all the is_* flags
         * stay null.
         */
        constructor(filePath: String?, fileName: String?, fileSize: Long?, uploadFileType: UploadFileType?) :
            this(localFilePath = filePath, localFileName = fileName, localFileSize = fileSize, uploadFileType = uploadFileType)

        /** The media's length in milliseconds. */
        val mediaDuration: Long?
            get() = duration

        /** The media's length as minutes and seconds (1:05). */
        val mediaDurationText: String?
            get() = duration?.let { "${it / 60000}:${"%02d".format(it / 1000 % 60)}" }
    }

    /**
     * An event of the conversation shown as a line of its own (joined, transferred, ended, ...).
     */
    data class InfoMessage(
        @SerializedName("mode") val mode: String? = null,
        @SerializedName("operation") val operation: Operation? = null,
        @SerializedName("operation_user") val operationUser: User? = null,
        @SerializedName("department") val department: Department? = null,
        @SerializedName("message") val message: String? = null
    ) {
        /**
         * InfoMessage.mode is a plain String, so a Mode is recognised by comparing with its value.
         * That comparison is case-sensitive, and the values differ in case ("CHATMONITORJOIN"
         * beside "joinsupport").
         */
        enum class Mode(val value: String) {
            ChatMonitorJoin("CHATMONITORJOIN"),
            SRC("SRC"),
            JoinSupport("joinsupport")
        }

        /**
         * Only "call_end" maps to a constant. Any other operation string reads as null through
         * Gson's enum handling.
         */
        enum class Operation {
            @SerializedName("call_end")
            CallEnd
        }

        data class Department(@SerializedName("id") val id: String?, @SerializedName("name") val name: String?)
    }

    /**
     * The user model shared by InfoMessage.operationUser and by Meta's operationUser, creator and
     * lastModifier; imageFileKey comes from the "image_fkey" key.
     */
    data class User(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("image_fkey") val imageFileKey: String? = null
    )

    /**
     * A bot or operator widget: the card it displays, the input it asks for, its suggestions.
     */
    data class Meta(
        @SerializedName("input_card") val inputCard: InputCard? = null,
        @SerializedName("display_card") val displayCard: DisplayCard? = null,
        @SerializedName("card_data") val cardData: CardData? = null,
        @SerializedName("suggestions") val suggestions: List<Any?>? = null,
        @SerializedName("campaign_suggestions") val campaignSuggestions: List<CampaignSuggestion>? = null,
        @SerializedName("skippable") val isSkippable: Boolean? = null,
        @SerializedName("hide_input") val hideInput: Boolean? = null,
        @SerializedName("typing_delay") val typingDelay: Long? = null,
        @SerializedName("operation_user") val operationUser: User? = null,
        @SerializedName("type") val metaType: MetaType? = null,
        @SerializedName("has_custom_message") val hasCustomMessage: Boolean? = null,
        @SerializedName("resource_type") val resourceType: String? = null,
        @SerializedName("resource_id") val resourceId: String? = null,
        @SerializedName("resource_title") val resourceTitle: String? = null,
        @SerializedName("creator") val creator: User? = null,
        @SerializedName("last_modifier") val lastModifier: User? = null,
        @SerializedName("is_form_message") val isFormMessage: Boolean? = null,
        @SerializedName("markdowns") val markdowns: List<String>? = null
    ) {
        // The JSON carries the @SerializedName strings, so renaming a constant here changes Kotlin
        // callers but not what is read or written. An unlisted type reads as null.
        enum class MetaType {
            @SerializedName("content_moderation_warning")
            ContentModerationWaring,

            @SerializedName("content_moderation_close")
            ContentModerationClose,

            @SerializedName("content_moderation_block")
            ContentModerationBlock
        }

        // Every parameter has a default, so Kotlin also emits a no-argument constructor for the
        // JVM. Gson builds the object through it, so absent min_selection and max_selection keys
        // stay 0 rather than being left unset.
        data class InputCard(
            @SerializedName("type") val type: String? = null,
            @SerializedName("value") val value: String? = null,
            @SerializedName("values") val values: List<Any>? = null,
            @SerializedName("label") val label: String? = null,
            @SerializedName("placeholder") val placeholder: String? = null,
            @SerializedName("error") val error: List<String>? = null,
            @SerializedName("country_code") val countryCode: String? = null,
            @SerializedName("default_value") val defaultValue: String? = null,
            @SerializedName("options") val options: JsonElement? = null,
            @SerializedName("min_selection") val minimumSelection: Int = 0,
            @SerializedName("max_selection") val maximumSelection: Int = 0
        )

        // The type field uses TypeJsonAdapter, so "widget_video" becomes Type.WidgetVideo by its
        // stringValue, and an unknown string becomes null instead of failing the whole card.
        data class DisplayCard(
            @SerializedName("type") @JsonAdapter(TypeJsonAdapter::class) val type: Type? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("sub_title") val subTitle: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("image") val image: String? = null,
            @SerializedName("image_position") val imagePosition: ImagePosition? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("hide_label") val isHideLabel: Boolean? = null,
            @SerializedName("actions") val actions: List<Action>? = null,
            @SerializedName("elements") val elements: List<JsonElement>? = null,
            @SerializedName("links") val links: List<Link>? = null,
            @SerializedName("phrases") val phrases: List<Phrase>? = null,
            @SerializedName("link_info") val linkInfo: LinkInfo? = null,
            @SerializedName("articles") val articles: Articles? = null
        ) {
            // Read from "fit" and "fill"; any other value reads as null.
            enum class ImagePosition {
                @SerializedName("fit")
                Fit,

                @SerializedName("fill")
                Fill
            }

            data class Link(@SerializedName("text") val text: String?, @SerializedName("url") val url: String?, @SerializedName("icon") val icon: String? = null)

            data class Phrase(@SerializedName("text") val text: String?)

            // Every field is nullable because any key may be absent from the JSON.
            data class LinkInfo(
                @SerializedName("title") val title: String?,
                @SerializedName("url") val url: String?,
                @SerializedName("thumbnail_url") val thumbnailUrl: String?,
                @SerializedName("fav_icon_link") val favIconLink: String?,
                @SerializedName("provider_url") val providerUrl: String?,
                @SerializedName("provider_name") val providerName: String?
            )

            /**
             * The articles of a widget: older servers send plain JSON objects, newer ones typed
             * articles.
             */
            sealed class Articles {
                /**
                 * Keeps each article as a raw JsonObject, so its fields are read by key where it
                 * is used.
                 */
                data class OldObject(val list: List<JsonObject>) : Articles()
                /**
                 * Articles is sealed, so a when over OldObject and NewObject is exhaustive, and
                 * adding a third form makes such a when fail to compile until it handles the new
                 * case.
                 */
                data class NewObject(val list: List<Article>) : Articles() {
                    data class Article(@SerializedName("id") val id: String?, @SerializedName("text") val text: String?, @SerializedName("url") val url: String?)
                }
            }
        }

        // elementID comes from "element_id" and clientActionName from "client_action_name".
        data class Action(
            @SerializedName("id") val id: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("label") val label: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("client_action_name") val clientActionName: String? = null,
            @SerializedName("element_id") val elementID: String? = null
        )

        data class Element(@SerializedName("id") val id: String?, @SerializedName("image") val image: String?)

        // Latitude and longitude come from "lat" and "lng" as doubles and stay null when the value
        // carries no location.
        data class CardData(@SerializedName("value") val value: Value?) {
            data class Value(
                @SerializedName("text") val text: String?,
                @SerializedName("image") val image: String? = null,
                @SerializedName("lat") val latitude: Double? = null,
                @SerializedName("lng") val longitude: Double? = null
            )
        }

        // stringResourceId has no @SerializedName. Under Gson's default naming, its JSON key is
        // the field name itself.
        data class CampaignSuggestion(@SerializedName("text") val text: String?, val stringResourceId: Int? = null)

        // copy makes a shallow copy: the given meta is left unchanged, and the returned Meta
        // shares its lists and nested objects.
        companion object {
            /**
             * The same meta marked as a form message (or not).
             */
            @JvmStatic
            fun setAsForm(meta: Meta, isFormMessage: Boolean): Meta = meta.copy(isFormMessage = isFormMessage)
        }
    }

    companion object {
        /**
         * isRightAligned tests sender ids against this prefix. For example, "$42" is the visitor's
         * and shows on the right, while "42" or a null sender shows on the left.
         */
        const val VISITOR_SENDER_PREFIX = "$"
    }
}

/**
 * The action a visitor takes on a message from its long-press menu.
 */
enum class MessageAction { Read, Reply, Copy, Edit, Delete, Retry }

/**
 * How a visitor's file is sent: an attachment, a voice note, or the app's logs.
 */
enum class UploadFileType { Attachment, VoiceNote, AppLogs }

/**
 * The replied-to message as the edit/reply bar shows it: its text, else its file's name.
 */
fun Message.getTextForEditRepliedMessageView(textSize: Float): CharSequence =
    content?.takeIf { it.isNotEmpty() } ?: attachment?.fileName.orEmpty()
