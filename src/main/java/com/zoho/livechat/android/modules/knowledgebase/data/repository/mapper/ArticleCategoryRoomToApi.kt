/*
 * Turns stored Room category rows into UI ResourceCategory objects. Every field is copied as is
 * except the modified time.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceCategory
import com.zoho.salesiqembed.ktx.toLongOrZero

internal fun MutableList<ArticleCategoryEntity>.toApiEntity() = map { it.toApiEntity() }

/**
 * articlesModifiedTime goes through toLongOrZero before it is stored in ResourceCategory. The
 * enabled field is dropped.
 */
internal fun ArticleCategoryEntity.toApiEntity(): ResourceCategory = ResourceCategory(
    id = id,
    articlesCount = articlesCount,
    articlesModifiedTime = articlesModifiedTime.toLongOrZero(),
    childrenCount = childrenCount,
    departmentId = departmentId,
    order = order,
    parentCategoryId = parentCategoryId,
    name = name
)
