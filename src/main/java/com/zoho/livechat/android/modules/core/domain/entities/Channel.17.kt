package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

internal class Channel(
    @SerializedName("widget_type")
    private val widgetType: String? = null,
    @SerializedName("appname")
    private val appName: String? = null,
    @SerializedName("enabled")
    private val enabled: Boolean? = null,
    @SerializedName("color")
    private val color: String? = null,
    @SerializedName("modified_time")
    private val modifiedTime: String? = null,
    @SerializedName("hide_when_offline")
    private val hideWhenOffline: Boolean? = null,
    @SerializedName("offline_content")
    private val offlineContent: OfflineContent? = null,
    @SerializedName("online_content")
    private val onlineContent: OnlineContent? = null
) {
    /**
     * Nested widget payload; unlike Channel its fields have no defaults, so Gson fills absent keys
     * with null, and Kotlin callers must still handle null.
     */
    data class Widget(
        @SerializedName("app_name")
        val appName: String?,
        @SerializedName("button")
        val button: Button?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("float")
        val `float`: Float?,
        @SerializedName("offline_content")
        val offlineContent: OfflineContent?,
        @SerializedName("online_content")
        val onlineContent: OnlineContent?,
        @SerializedName("widget_type")
        val widgetType: String?
    ) {
        /**
         * Button appearance and visibility flags; null booleans mean the key was absent, not
         * false.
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
             * Custom sticker images, held separately for the online and offline states.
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
                 * Offline and Online carry identical keys but stay separate types, so changing one
                 * leaves the other as it is.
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
    }

}
