package com.zoho.apptics.core.migration

import android.content.SharedPreferences

/**
 * Records the SDK version whose data is stored, so an update can tell it runs on older data.
 */
internal class AppticsMigration(private val preferences: SharedPreferences) {
    fun migrateIfNeeded() {
        if (preferences.getInt(DATA_VERSION, 0) < CURRENT_DATA_VERSION) {
            preferences.edit().putInt(DATA_VERSION, CURRENT_DATA_VERSION).apply()
        }
    }

    companion object {
        private const val DATA_VERSION = "data_version"
        private const val CURRENT_DATA_VERSION = 10
    }
}
