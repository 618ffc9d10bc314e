/*
 * Room database at schema version 2 that stores the accounts signed in inside the app, reached
 * through a lazily built singleton for the whole process. When an existing version 1 file is
 * opened, MIGRATION_1_2 runs and adds the consentStatus column, so users already stored are kept.
 */
package com.zoho.mail.admin.models.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zoho.mail.admin.models.helpers.InAppSignedInUser

@Database(entities = [InAppSignedInUser::class], version = 2, exportSchema = false)
abstract class InAppSignedInUserDatabase : RoomDatabase() {

    abstract fun inAppSignedInUsersDao(): InAppSignedInUserDAO

    companion object {
        private var instance: InAppSignedInUserDatabase? = null

        /**
         * Returns the cached instance at once when it exists. Otherwise it builds inside a lock on
         * the companion and checks again there, so two callers racing past the first check still
         * end up sharing one database.
         */
        fun getInstance(context: Context): InAppSignedInUserDatabase {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): InAppSignedInUserDatabase {
            return Room.databaseBuilder(
                context,
                InAppSignedInUserDatabase::class.java,
                "in_app_signed_in_users"
            ).addMigrations(MIGRATION_1_2).build()
        }
    }
}

/**
 * Existing version 1 rows get consentStatus -1 through the column default. The NOT NULL constraint
 * needs that default, because SQLite cannot add a NOT NULL column to a table that has rows unless
 * the column has a default.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE InAppSignedInUser ADD COLUMN consentStatus INTEGER NOT NULL DEFAULT -1"
        )
    }
}
