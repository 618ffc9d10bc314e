/*
 * Maps category responses from the server directly to the UI ResourceCategory model. It copies the
 * scalar fields and picks a display name out of the nameTranslations JSON.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleCategoryResponse
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.ResourceCategory
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe

/**
 * Keeps list order and runs each element through the single-item mapper below.
 */
internal fun MutableList<ArticleCategoryResponse>.toApiEntity() = map { it.toApiEntity() }

/**
 * The name comes from the first translation entry, whatever its language. For example,
 * {"en":{"name":"Billing"},"fr":{...}} gives "Billing", and a null or empty object gives null. The
 * enabled field is not copied.
 */
internal fun ArticleCategoryResponse.toApiEntity(): ResourceCategory = ResourceCategory(
    id = id,
    articlesCount = articlesCount,
    articlesModifiedTime = articlesModifiedTime,
    childrenCount = childrenCount,
    departmentId = departmentId,
    order = order,
    parentCategoryId = parentCategoryId,
    // Name is taken from the first available translation
    name = (nameTranslations?.asJsonObjectSafe()?.entrySet()?.firstOrNull()?.value
        ?.asJsonObjectSafe()?.get("name")?.asStringSafe())
)
