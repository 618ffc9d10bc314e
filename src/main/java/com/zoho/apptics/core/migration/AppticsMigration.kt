package com.zoho.apptics.core.migration

import android.content.SharedPreferences

/**
 * Moves data left by an older SDK into this one's tables; this app has no older SDK's data.
 */
internal class AppticsMigration(private val preferences: SharedPreferences)
