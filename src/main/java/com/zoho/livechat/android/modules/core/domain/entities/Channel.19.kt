package com.zoho.livechat.android.modules.core.domain.entities

import com.google.gson.annotations.SerializedName

internal class Channel(
    @SerializedName("is_ported_to_pb")
    internal val isPortedToPB: Boolean = false
) {
    /**
     * Defaults apply only through Kotlin constructors; Gson may bypass them, leaving absent fields
     * false or null.
     */
    internal class Widget(
        @SerializedName("active")
        val active: Boolean = false,
        @SerializedName("after_delay")
        val afterDelay: Int? = null,
    ) {
        /**
         * Every field is nullable because any key may be missing from the payload.
         */
        internal data class OfflineContent(
            @SerializedName("action")
            val action: String?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("sub_header")
            val subHeader: String?
        )

        internal data class OnlineContent(
            @SerializedName("action")
            val action: String?,
            @SerializedName("header")
            val header: String?,
            @SerializedName("sub_header")
            val subHeader: String?
        )
    }
}
