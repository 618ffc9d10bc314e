/*
 * Declares the SDK's Room database at schema version 1 with three tables: messages, articles and
 * article categories, reached through MessagesDao and ArticlesDao. The schema is not exported and
 * no migrations are declared. Room refuses to open an existing file whose stored schema hash
 * differs, so any entity change needs a version bump with a migration.
 */
package com.zoho.livechat.android.modules.common.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity

/**
 * The SDK's Room database: the messages of the conversations, and the knowledge base's articles
 * and categories. DataModule.getDatabaseInstance() opens it.
 */
@Database(entities = [MessageEntity::class, ArticleEntity::class, ArticleCategoryEntity::class], version = 1, exportSchema = false)
internal abstract class MobilistenDatabase : RoomDatabase() {
    abstract fun getMessagesDao(): MessagesDao
    abstract fun getArticlesDao(): ArticlesDao

    companion object {
        /**
         * The file name passed to Room.databaseBuilder in DataModule; a different name opens a
         * different, empty database.
         */
        const val NAME = "siq_mobilisten.db"
    }
}
