package com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * An article as the server sends it (body of the articles endpoints): its title and its content
 * (HTML).
 */
internal data class SalesIQArticleResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?
)
