/*
 * Maps category responses into Room ArticleCategoryEntity rows for one language. The name is
 * chosen from the translation entry whose language_code matches that language.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.remote.entities.ArticleCategoryResponse
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe

/**
 * Applies the same languageCode to every category in the list.
 */
internal fun MutableList<ArticleCategoryResponse>.toRoomEntity(languageCode: String) = map { it.toRoomEntity(languageCode) }

/**
 * With languageCode "fr" and
 * {"en":{"language_code":"en","name":"Billing"},"fr":{"language_code":"fr","name":"Facturation"}},
 * name becomes "Facturation". If no entry matches, name is null and there is no fallback to
 * another language. Unlike the ResourceCategory mapper, this one keeps enabled.
 */
internal fun ArticleCategoryResponse.toRoomEntity(languageCode: String) = ArticleCategoryEntity(
    id = id,
    // Name is taken from the translation matching the given language
    name = (nameTranslations?.asJsonObjectSafe()?.entrySet()?.firstOrNull { entry ->
        entry.value.asJsonObjectSafe()?.get("language_code")?.asStringSafe() == languageCode
    }?.value?.asJsonObjectSafe()?.get("name")?.asStringSafe()),
    articlesCount = articlesCount,
    articlesModifiedTime = articlesModifiedTime,
    childrenCount = childrenCount,
    departmentId = departmentId,
    enabled = enabled,
    order = order,
    parentCategoryId = parentCategoryId
)
