package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

// Channel holds its nested Resources type with its Article and CustomTitle types,
// which hold the resource settings and localized titles.
internal data class Channel(
    @SerializedName("appname")
    val appName: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null
) {
    /**
     * Gson model of the resource settings block; every field defaults to null, so a payload
     * missing any key still deserializes and callers must null-check each property.
     */
    internal data class Resources(
        @SerializedName("app_name")
        val appName: String? = null,
        @SerializedName("article")
        val article: Article? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("faq")
        val faq: Faq? = null
    ) {
        /**
         * Article settings for the resource; all fields are nullable without defaults, so under
         * Gson an absent JSON key leaves the property null rather than failing construction.
         */
        internal data class Article(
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
             * Per-language overrides for the article title, keyed by the exact JSON locale codes;
             * a language with no entry stays null, so lookups must fall back to another title.
             * Both "he" and "iw" are mapped, so a Hebrew title may arrive under either key and
             * readers should check both.
             */
            internal data class CustomTitle(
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
        }

    }
}
