/*
 * Room row for one article in the articles table, keyed by id. ArticlesDao_Impl writes and reads
 * its columns by name, and the embedded LocalMeta contributes a filePath column. Times default to
 * 0, which the view-tracking queries treat as not yet viewed, and enabled has three values: null,
 * true or false.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored article. JSON columns (language, creator, modifier, stats) hold the raw JSON text;
 * ratedType holds the value of the visitor's last ArticleAction.
 */
@Entity(tableName = "articles")
internal data class ArticleEntity(
    @PrimaryKey
    val id: String,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val type: String? = null,
    val title: String? = null,
    val publishedTitle: String? = null,
    val departmentId: String? = null,
    val enabled: Boolean? = null,
    val language: String? = null,
    val creator: String? = null,
    val modifier: String? = null,
    val createdTime: Long = 0,
    val modifiedTime: Long = 0,
    val publicUrl: String? = null,
    val stats: String? = null,
    val content: String? = null,
    val ratedType: String? = null,
    val lastViewedTime: Long = 0,
    val recentlyViewedTimeFromSearch: Long = 0,
    @Embedded
    val localMeta: LocalMeta? = null
) {
    /**
     * Local-only data: where a large article body was written as a file instead of the row.
     */
    data class LocalMeta(val filePath: String? = null) {
        /**
         * Same value as filePath, under a second name.
         */
        val articleLocalFilePath: String?
            get() = filePath
    }
}
