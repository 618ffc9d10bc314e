package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Filled by Gson from JSON. Every field is nullable because any key may be absent from the
 * payload, and a missing key leaves its field null.
 */
class Channel {
    /**
     * Gson writes these `val` fields through reflection despite the `= null` initialisers, so read
     * them only after deserialisation.
     */
    @SerializedName("language")
    internal val language: String? = null

    @SerializedName("enabled")
    internal val enabled: Boolean? = null

    class Resources {
        @SerializedName("code")
        private val code: String? = null

        /**
         * Gson builds this data class without calling its constructor. Absent keys therefore stay
         * null rather than taking Kotlin defaults, so callers must null-check every property.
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
        )

        class Article {
            @SerializedName("enabled")
            private val enabled: Boolean? = null

            /**
             * One optional title per locale key, with the JSON key as the locale code. Keys
             * missing from the payload stay null, so a lookup needs its own fallback when a locale
             * has no entry.
             */
            data class CustomTitle(
                @field:SerializedName("ar") private val ar: String?,
                @field:SerializedName("bg") private val bg: String?,
                @field:SerializedName("bn") private val bn: String?,
                @field:SerializedName("ca") private val ca: String?,
                @field:SerializedName("cs") private val cs: String?,
                @field:SerializedName("da") private val da: String?,
                @field:SerializedName("de") private val de: String?,
                @field:SerializedName("el") private val el: String?,
                @field:SerializedName("en") private val en: String?,
                @field:SerializedName("es") private val es: String?,
                @field:SerializedName("fa_IR") private val faIR: String?,
                @field:SerializedName("fi") private val fi: String?,
                @field:SerializedName("fil") private val fil: String?,
                @field:SerializedName("fr") private val fr: String?,
                @field:SerializedName("ga") private val ga: String?,
                @field:SerializedName("gu") private val gu: String?,
                @field:SerializedName("he") private val he: String?,
                @field:SerializedName("hi") private val hi: String?,
                @field:SerializedName("hr") private val hr: String?,
                @field:SerializedName("hu") private val hu: String?,
                @field:SerializedName("hy") private val hy: String?,
                @field:SerializedName("id") private val id: String?,
                @field:SerializedName("it") private val it: String?,
                @field:SerializedName("iw") private val iw: String?,
                @field:SerializedName("ja") private val ja: String?,
                @field:SerializedName("ka") private val ka: String?,
                @field:SerializedName("kk") private val kk: String?,
                @field:SerializedName("kn") private val kn: String?,
                @field:SerializedName("ko") private val ko: String?,
                @field:SerializedName("ml") private val ml: String?,
                @field:SerializedName("mr") private val mr: String?,
                @field:SerializedName("nb") private val nb: String?,
                @field:SerializedName("nl") private val nl: String?,
                @field:SerializedName("or") private val or: String?,
                @field:SerializedName("pa") private val pa: String?,
                @field:SerializedName("pl") private val pl: String?,
                @field:SerializedName("pt") private val pt: String?,
                @field:SerializedName("pt_br") private val ptBr: String?,
                @field:SerializedName("ro") private val ro: String?,
                @field:SerializedName("ru") private val ru: String?,
                @field:SerializedName("sk") private val sk: String?,
                @field:SerializedName("sl") private val sl: String?,
                @field:SerializedName("sv") private val sv: String?,
                @field:SerializedName("ta") private val ta: String?,
                @field:SerializedName("te") private val te: String?,
                @field:SerializedName("th") private val th: String?,
                @field:SerializedName("tr") private val tr: String?,
                @field:SerializedName("uk") private val uk: String?,
                @field:SerializedName("uz") private val uz: String?,
                @field:SerializedName("vi") private val vi: String?,
                @field:SerializedName("zh") private val zh: String?,
                @field:SerializedName("zh_tw") private val zhTw: String?
            )

            /**
             * Both fields may be null. Treat a null `enabled` as unknown rather than false unless
             * the caller decides otherwise.
             */
            data class DefaultLanguage(
                @field:SerializedName("code") val code: String?,
                @field:SerializedName("enabled") val enabled: Boolean?
            )
        }
    }
}
