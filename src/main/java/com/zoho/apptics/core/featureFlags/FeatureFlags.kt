package com.zoho.apptics.core.featureFlags

import android.content.SharedPreferences

/**
 * Switches the server sends with the module updates, kept in the core preferences.
 */
internal class FeatureFlags(private val preferences: SharedPreferences) {
    fun isEnabled(flag: String): Boolean = preferences.getBoolean("flag_$flag", false)

    fun setEnabled(flag: String, enabled: Boolean) {
        preferences.edit().putBoolean("flag_$flag", enabled).apply()
    }
}
