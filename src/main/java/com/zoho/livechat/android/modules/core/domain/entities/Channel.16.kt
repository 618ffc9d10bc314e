package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable because Gson fills them by reflection and leaves any key absent from the
 * JSON as null, so callers must null-check every value, including enabled.
 */
class Channel(
    @SerializedName("appname")
    val appName: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("offline_content")
    val offlineContent: OfflineContent?,
    @SerializedName("online_content")
    val onlineContent: OnlineContent?,
    @SerializedName("widget_type")
    val widgetType: String?
) {
    /**
     * Gson turns untyped elements in the production list into its own types: strings, Doubles for
     * every number (even whole ones), maps for objects and lists for arrays.
     */
    data class TestDevices(
        @SerializedName("production")
        val production: List<Any>?
    )
    class Resources (
        @SerializedName("code")
        val code :String? = null,

        val faq: Faq? = null,

        val monetization: Monetization? = null,

        val configuration: Configuration? = null,

        val pre_chat: PreChat? = null,

        val termsandpolicy: Termsandpolicy? = null,

        val additionalLocale: AdditionalLocale? = null,

        val areaCode: AreaCode? = null
    ){
        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson uses that
         * constructor before setting the fields, and any key missing from the JSON keeps its
         * default of null.
         */
        data class Faq(
            @SerializedName("enabled")
            val enabled:Boolean? = null,
            val default_language: DefaultLanguage? = null,
            val custom_title: CustomTitle? = null

        ){
            data class CustomTitle(
                @SerializedName("ar")
                val ar: String? = null,
                @SerializedName("bg")
                val bg: String? = null,
                @SerializedName("bn")
                val bn: String? = null,
                @SerializedName("ca")
                val ca: String? = null,
                @SerializedName("cs")
                val cs: String? = null,
                @SerializedName("da")
                val da: String? = null,
                @SerializedName("de")
                val de: String? = null,
                @SerializedName("el")
                val el: String? = null,
                @SerializedName("en")
                val en: String? = null,
                @SerializedName("es")
                val es: String? = null,
                @SerializedName("fa_IR")
                val faIR: String? = null,
                @SerializedName("fi")
                val fi: String? = null,
                @SerializedName("fil")
                val fil: String? = null,
                @SerializedName("fr")
                val fr: String? = null,
                @SerializedName("ga")
                val ga: String? = null,
                @SerializedName("gu")
                val gu: String? = null,
                @SerializedName("he")
                val he: String? = null,
                @SerializedName("hi")
                val hi: String? = null,
                @SerializedName("hr")
                val hr: String? = null,
                @SerializedName("hu")
                val hu: String? = null,
                @SerializedName("hy")
                val hy: String? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("it")
                val it: String? = null,
                @SerializedName("iw")
                val iw: String? = null,
                @SerializedName("ja")
                val ja: String? = null,
                @SerializedName("ka")
                val ka: String? = null,
                @SerializedName("kk")
                val kk: String? = null,
                @SerializedName("kn")
                val kn: String? = null,
                @SerializedName("ko")
                val ko: String? = null,
                @SerializedName("ml")
                val ml: String? = null,
                @SerializedName("mr")
                val mr: String? = null,
                @SerializedName("nb")
                val nb: String? = null,
                @SerializedName("nl")
                val nl: String? = null,
                @SerializedName("or")
                val or: String? = null,
                @SerializedName("pa")
                val pa: String? = null,
                @SerializedName("pl")
                val pl: String? = null,
                @SerializedName("pt")
                val pt: String? = null,
                @SerializedName("pt_br")
                val ptBr: String? = null,
                @SerializedName("ro")
                val ro: String? = null,
                @SerializedName("ru")
                val ru: String? = null,
                @SerializedName("sk")
                val sk: String? = null,
                @SerializedName("sl")
                val sl: String? = null,
                @SerializedName("sv")
                val sv: String? = null,
                @SerializedName("ta")
                val ta: String? = null,
                @SerializedName("te")
                val te: String? = null,
                @SerializedName("th")
                val th: String? = null,
                @SerializedName("tr")
                val tr: String? = null,
                @SerializedName("uk")
                val uk: String? = null,
                @SerializedName("uz")
                val uz: String? = null,
                @SerializedName("vi")
                val vi: String? = null,
                @SerializedName("zh")
                val zh: String? = null,
                @SerializedName("zh_tw")
                val zhTw: String? = null
            )

            /**
             * This class has no parameter defaults, so Kotlin generates no no-arg constructor.
             * Gson then creates the instance without running any constructor, and absent keys end
             * up null.
             */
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
            data class PostChat(
                val hide_trigger: Boolean? = null,
                val default_status: Int? = null
            )

            data class Lead(
                val always: Always? = null
            ){
                /**
                 * status is an Int, so a fractional JSON number in that position fails to parse
                 * rather than being rounded.
                 */
                data class Always(
                    val status: Int? = null,
                    val agent: List<Agent>? = null,
                    val profile: Profile? = null,
                ){
                    /**
                     * These properties are function types, not data. A JSON null or an absent key
                     * leaves them null.
                     */
                    data class Profile(
                        val questions: (() -> Unit)? = null,
                        val customProfile: (() -> Unit)? = null,
                        val department: (() -> Unit)? = null
                    )
                }
            }

            /**
             * Agent is nested under Monetization but is referenced by Lead.Always.agent, so moving
             * it changes the type path used there.
             */
            data class Agent(
                val user_app_id: String? = null,
                val user_app_name: String? = null,
                val user_avatar: String? = null
            )
        }

        /**
         * queuing is read into WaitingTimeConfig, which is declared on Channel rather than inside
         * Configuration.
         */
        data class Configuration(
            val show_custom_profile: Boolean? = null,
            val enable_dynamic_questions: Boolean? = null,
            val queuing: WaitingTimeConfig? = null,
            val attachment: Attachment? = null,
            val mobilisten: Mobilisten? = null,
            val visitor_queue: VisitorQueue? = null
        ){
            data class Attachment(
                val mobile: Boolean? = null,
                val extensions: Extensions? = null
            ){
                /**
                 * The four media kinds share the same shape. status is read separately from the
                 * extensions list, so an empty or null list does not by itself mean the kind is
                 * off.
                 */
                data class Extensions(
                    val image: Image? = null,
                    val video: Video? = null,
                    val file: File? = null,
                    val audio: Audio? = null
                ){
                    /**
                     * extensions is List<Any>, so numbers in it come back as Double and strings as
                     * String.
                     */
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

            data class Mobilisten(
                val enabled: Boolean? = null,
                val default_language: String? = null
            )

            /**
             * limit is a nullable Int. A missing key gives null, which is not the same as 0.
             */
            data class VisitorQueue(
                val limit: Int? = null
            )
        }

        /**
         * The trailing comma after customfields is allowed in Kotlin parameter lists and does not
         * add a field.
         */
        data class PreChat(
            val enabled: Boolean? = null,
            val terms: Terms? = null,
            val customfields: List<Customfields>? = null,

        ){
            /**
             * form_id and customfield_id are Long so that ids beyond the Int range still parse.
             * field_configuration and items may be null or empty.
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
                 * Only the en key is mapped; placeholders in other languages in the JSON are
                 * ignored.
                 */
                data class Placeholder(
                    val en: String? = null
                )

                data class Item(
                    val item: String? = null,
                    val item_display_name: String? = null
                )

                /**
                 * Only en is read, the same as Placeholder.
                 */
                data class FieldDefaultText(
                    val en: String? = null
                )

                data class FieldConfiguration(
                    val enabled: Boolean? = null,
                    val type: String? = null,
                    val hide_for_anonymous: Boolean? = null,
                    val field_name: String? = null,
                    val id: Int? = null
                )
            }

            /**
             * Terms has its own DefaultLanguage and Url types, separate from those in Faq and
             * Termsandpolicy, even though they have the same shape.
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
         * This class declares no properties. It only groups nested types, so a JSON object under
         * termsandpolicy deserializes to an instance that carries none of its content.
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
             * zhTw is the only locale mapped here, under the key zh_tw.
             */
            data class ZhTw(
                @SerializedName("zh_tw")
                val zhTw: String? = null
            )
        }

        /**
         * Both the list and its elements are nullable, so a JSON array containing null entries is
         * kept as it is. Filter out nulls before using the codes.
         */
        data class AdditionalLocale(
            @SerializedName("supported_language_codes")
            val supportedLanguageCodes: List<String?>? = null
        )

        /**
         * enableAreaCode and defaultAreaCode are read independently, so a default code may be
         * present while the flag is false or null.
         */
        data class AreaCode(
            @SerializedName("enable_area_code")
            val enableAreaCode: Boolean? = null,

            @SerializedName("default_area_code")
            val defaultAreaCode: String? = null
        )
    }

    /**
     * There are no parameter defaults, so Gson leaves any missing key null instead of applying a
     * default.
     */
    data class VisitorQuestion(
        @SerializedName("default_text")
        val defaultText: String?,
        @SerializedName("mandatory")
        val mandatory: Boolean?,
        @SerializedName("place_holder")
        val placeHolder: String?
    )

    /**
     * There is one value per platform, and each is nullable on its own. A missing android entry is
     * null, not 0.
     */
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

    /**
     * The property named float is legal Kotlin because Float is the type while float is not a
     * reserved word. Its JSON key is also float.
     */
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
    )
}
