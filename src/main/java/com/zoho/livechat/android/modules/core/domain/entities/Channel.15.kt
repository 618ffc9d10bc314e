package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

class Channel {
    /**
     * Gson writes private fields directly through reflection, so this val is populated from JSON
     * despite being private, immutable and initialised to null. A missing or JSON-null "enabled"
     * leaves it null, which is distinct from false.
     */
    @SerializedName("enabled")
    private val enabled: Boolean? = null

    /**
     * A namespace only; it holds no fields, so nothing is read into it directly.
     */
    class Resources {

        /**
         * Every parameter defaults to null, so Kotlin generates a no-arg constructor that Gson can
         * call. Any key absent from the payload therefore stays null rather than failing. Callers
         * must treat null as unset, not as false or empty. The key "categorial_view" must stay
         * spelled as shown to match the JSON.
         */
        data class Faq(
            @SerializedName("allow_likes")
            val allowLikes: Boolean? = null,
            @SerializedName("categorial_view")
            val categorialView: Boolean? = null,
            @SerializedName("custom_title")
            val customTitle: CustomTitle? = null,
            @SerializedName("default_language")
            val defaultLanguage: DefaultLanguage? = null,
            @SerializedName("enabled")
            val enabled: Boolean? = null,
            @SerializedName("merge_department")
            val mergeDepartment: Boolean? = null,
            @SerializedName("show_creator_image")
            val showCreatorImage: Boolean? = null,
            @SerializedName("sort_type")
            val sortType: String? = null
        ) {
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
        }
    }
}
