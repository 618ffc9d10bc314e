/*
 * Article value for callers outside the module: the fields of SalesIQResource.Data less its
 * enabled flag, type and view times, with the visitor's rating as ratedType. Its nested Category,
 * Language, User and Stats are classes of their own, distinct from the like-named ones in Data, so
 * values move between them field by field.
 */
package com.zoho.livechat.android.modules.knowledgebase.ui.entities

import com.google.gson.annotations.SerializedName
import com.zoho.livechat.android.constants.UrlUtil

/**
 * An article as the public API hands it out.
 */
data class Resource(
    val id: String,
    val category: Category?,
    val title: String?,
    val departmentId: String?,
    val language: Language?,
    val creator: User?,
    val modifier: User?,
    val createdTime: Long,
    val modifiedTime: Long,
    val publicUrl: String?,
    val stats: Stats?,
    val content: String?,
    val ratedType: ArticleAction?
) {
    data class Category(val id: String?, val name: String?)

    data class Language(val id: String?, val code: String?)

    data class User(val id: String?, val name: String?, val email: String?, val imageUrl: String?) {
        /**
         * The server sends the image as a path; this gives a copy whose imageUrl is a full url.
         */
        fun appendBaseUrlWithImageUrl(): User = copy(imageUrl = imageUrl?.let { UrlUtil.getServiceUrl() + it })
    }

    data class Stats(val viewed: Int, val liked: Int, val disliked: Int)

    /**
     * Gson maps the JSON strings liked and disliked to these constants through SerializedName; any
     * other string reads as null.
     */
    enum class ArticleAction {
        @SerializedName("liked")
        Liked,
        @SerializedName("disliked")
        Disliked
    }
}
