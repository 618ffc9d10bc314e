package com.zoho.livechat.android.modules.knowledgebase.ui.entities

/**
 * An article category as the public API hands it out.
 */
data class ResourceCategory(
    val id: String,
    val name: String?,
    val articlesCount: Int,
    val articlesModifiedTime: Long?,
    val childrenCount: Int,
    val departmentId: String?,
    val order: Int,
    val parentCategoryId: String?
)
