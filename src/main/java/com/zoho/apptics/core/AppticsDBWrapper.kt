/*
 * Opens the Room database lazily with migrations from 1→2 through 9→10, and routes calls through
 * safeDbCall so that failures come back as null.
 */
package com.zoho.apptics.core

import android.content.Context
import androidx.room.Room

/**
 * Holds the SDK's Room database ("apptics.db"), opened on first use.
 */
internal class AppticsDBWrapper(private val context: Context, private val dbName: String) {

    /**
     * Every step of the chain must be listed, because Room can't open an older file if a migration
     * path is missing.
     */
    val db: AppticsDB by lazy {
        Room.databaseBuilder(context, AppticsDB::class.java, dbName)
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10
            )
            .build()
    }

    suspend fun <T> safeDbCall(block: suspend AppticsDB.() -> T): T? = db.safeDbCall(block)

    /**
     * Room's clearAllTables must not run on the main thread, so ResetAppticsImpl calls this inside
     * Dispatchers.IO.
     */
    fun clearAll() {
        db.clearAllTables()
    }
}
