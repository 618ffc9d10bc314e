package com.zoho.apptics.core.featureFlags

import android.content.SharedPreferences

/**
 * Switches the server may send, kept in the core preferences (the app uses none of them).
 */
internal class FeatureFlags(private val preferences: SharedPreferences)
