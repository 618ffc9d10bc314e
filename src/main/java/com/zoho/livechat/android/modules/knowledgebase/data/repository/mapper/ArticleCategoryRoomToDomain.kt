/*
 * Turns stored Room category rows into the domain SalesIQResource.Category model.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

internal fun MutableList<ArticleCategoryEntity>.toDomainEntity() = map { it.toDomainEntity() }

/**
 * enabled is carried into the domain model and articlesModifiedTime is left out. This is the
 * reverse of the Room-to-ResourceCategory mapping.
 */
internal fun ArticleCategoryEntity.toDomainEntity() = SalesIQResource.Category(
    id = id,
    articlesCount = articlesCount,
    childrenCount = childrenCount,
    departmentId = departmentId,
    enabled = enabled,
    order = order,
    parentCategoryId = parentCategoryId,
    name = name
)
