/*
 * Converts stored article entities into the domain article model used by the knowledge base. The
 * single-entity mapper fills each field, decoding JSON text columns with Gson, taking the body
 * from a cached HTML file when a local path is recorded, and turning the stored rating string into
 * an action. The list mapper applies it to every element with the same related-article flag.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.repository.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import java.io.File

internal fun List<ArticleEntity>.toDomainEntity(
    gson: Gson,
    markAsRelatedArticle: Boolean = false
): List<SalesIQResource.Data> {
    return this.map { it.toDomainEntity(gson, markAsRelatedArticle) }
}

internal fun ArticleEntity.toDomainEntity(
    gson: Gson,
    markAsRelatedArticle: Boolean = false
): SalesIQResource.Data {
    val stringsListType = object : TypeToken<List<SalesIQResource.Data.Title>>() {}.type
    // Nullable JSON string columns (language, creator, modifier, stats) are decoded through
    // fromJsonSafe only when present, and a null enabled becomes false. ratedType maps to the
    // first ArticleAction whose value equals it, so a null or unknown string gives a null action.
    return SalesIQResource.Data(
        id = this.id,
        category = SalesIQResource.Data.Category(
            id = this.categoryId,
            name = this.categoryName
        ),
        type = this.type,
        title = this.title,
        departmentId = this.departmentId,
        enabled = this.enabled ?: false,
        language = this.language?.let { gson.fromJsonSafe(it, SalesIQResource.Data.Language::class.java) },
        creator = this.creator?.let { gson.fromJsonSafe(it, SalesIQResource.Data.User::class.java) },
        modifier = this.modifier?.let { gson.fromJsonSafe(it, SalesIQResource.Data.User::class.java) },
        createdTime = this.createdTime,
        modifiedTime = this.modifiedTime,
        publicUrl = this.publicUrl,
        stats = this.stats?.let { gson.fromJsonSafe(it, SalesIQResource.Data.Stats::class.java) },
        // Prefer the locally cached article file when one has been stored
        content = run {
            if (this.localMeta?.articleLocalFilePath.isNotNullAndEmpty()) {
                // The file read is built from the article id under the articles folder of the
                // image file cache: id "42" gives <cacheDir>/articles/42.html.
                val referenceContent = File(ImageUtils.fileCache.cacheDir.absolutePath + "/articles/" + this.id + ".html")
                // A recorded path with no file on disk falls back to the stored content.
                return@run if (referenceContent.exists()) {
                    referenceContent.readText()
                } else {
                    this.content
                }
            } else {
                return@run this.content
            }
        },
        action = this.ratedType?.let { rated ->
            ArticleAction.values().firstOrNull { it.value == rated }
        },
        lastViewedTime = this.lastViewedTime,
        recentlyViewedTimeFromSearch = this.recentlyViewedTimeFromSearch,
        isRelatedArticle = markAsRelatedArticle
    )
}
