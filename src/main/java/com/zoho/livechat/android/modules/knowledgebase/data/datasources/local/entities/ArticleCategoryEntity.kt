/*
 * Room row in the "category" table keyed by id, with an optional parentCategoryId; enabled must
 * always be passed, while order and articlesModifiedTime default to -1.
 */
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
internal data class ArticleCategoryEntity(
    @PrimaryKey
    val id: String,
    val name: String? = null,
    val articlesCount: Int = 0,
    val articlesModifiedTime: Long? = -1,
    val childrenCount: Int = 0,
    val departmentId: String? = null,
    val enabled: Boolean,
    val order: Int = -1,
    val parentCategoryId: String? = null
)
