package com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * An article category as the server sends it; nameTranslations holds one entry per language,
 * each with its language_code and name.
 */
internal data class ArticleCategoryResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name_translations")
    val nameTranslations: JsonElement? = null,
    @SerializedName("articles_count")
    val articlesCount: Int = 0,
    @SerializedName("articles_modified_time")
    val articlesModifiedTime: Long? = null,
    @SerializedName("children_count")
    val childrenCount: Int = 0,
    @SerializedName("department_id")
    val departmentId: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("order")
    val order: Int = -1,
    @SerializedName("parent_category_id")
    val parentCategoryId: String? = null
)
