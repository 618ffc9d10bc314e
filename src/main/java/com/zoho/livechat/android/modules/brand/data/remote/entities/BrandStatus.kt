/*
 * A Gson model of the brand status response: a chat component and a call component, each with an
 * online flag and a list of departments. Every field is nullable, so JSON keys that are absent
 * come back as null.
 */
package com.zoho.livechat.android.modules.brand.data.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * The brand's presence as the chat server sends it: one component for chat, one for call.
 */
data class BrandStatus(
    @SerializedName("chat")
    val chat: Component?,
    @SerializedName("call")
    val call: Component?
) {
    data class Component(
        @SerializedName("online")
        val online: Boolean?,
        @SerializedName("departments")
        val departments: List<Department?>?
    ) {
        data class Department(
            @SerializedName("display_name")
            val displayName: String?,
            @SerializedName(value = "engaged", alternate = ["is_engaged"])
            val engaged: Boolean?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName(value = "online", alternate = ["status"])
            val online: Boolean?,
            @SerializedName("operators")
            val operators: List<String>?
        )
    }
}
