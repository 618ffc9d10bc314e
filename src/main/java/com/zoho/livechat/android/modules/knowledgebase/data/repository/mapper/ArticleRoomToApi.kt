/*
 * Rebuilds UI Resource objects from stored ArticleEntity rows. The JSON-string columns are parsed
 * back into nested objects with the supplied Gson.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.google.gson.Gson
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import com.zoho.salesiqembed.ktx.fromJsonSafe

/**
 * The list form always passes forceSetContentAsNull = true, so list results never carry article
 * content. A single article mapped directly keeps its content by default.
 */
internal fun MutableList<ArticleEntity>.toApiEntity(gson: Gson) = map { it.toApiEntity(gson, true) }

/**
 * Language, creator, modifier and stats are parsed only when their column is non-null, so a null
 * column gives a null field. Category is rebuilt from the flattened categoryId and categoryName
 * columns.
 */
internal fun ArticleEntity.toApiEntity(gson: Gson, forceSetContentAsNull: Boolean = false): Resource = Resource(
    id = id,
    category = Resource.Category(id = categoryId, name = categoryName),
    title = title,
    departmentId = departmentId,
    language = language?.let { gson.fromJsonSafe(it, Resource.Language::class.java) },
    creator = creator?.let { gson.fromJsonSafe(it, Resource.User::class.java) }?.appendBaseUrlWithImageUrl(),
    modifier = modifier?.let { gson.fromJsonSafe(it, Resource.User::class.java) }?.appendBaseUrlWithImageUrl(),
    createdTime = createdTime,
    modifiedTime = modifiedTime,
    publicUrl = publicUrl,
    stats = stats?.let { gson.fromJsonSafe(it, Resource.Stats::class.java) },
    content = content.takeIf { !forceSetContentAsNull },
    ratedType = gson.fromJsonSafe(ratedType, Resource.ArticleAction::class.java)
)
