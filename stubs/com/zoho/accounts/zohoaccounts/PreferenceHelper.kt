// Stand-in for the sign-in SDK (not the real SDK): its stored preferences, plain and encrypted (the
// encrypted ones through the package's own EncryptedSharedPreferenceBuilder).
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    private const val PREFS = "iam_local_prefs"

    @JvmStatic
    fun getStoredPref(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getFromStoredPref(context: Context?, key: String): String? =
        context?.let { getStoredPref(it).getString(key, null) }

    @JvmStatic
    fun getBooleanFromStoredPref(context: Context, key: String): Boolean =
        getStoredPref(context).getBoolean(key, false)

    @JvmStatic
    fun setBooleanIntoStoredPref(context: Context, key: String, value: Boolean) {
        getStoredPref(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getFromEncryptedPrefAndSharedPref(context: Context?, key: String): String? {
        if (context == null) return null
        return EncryptedSharedPreferenceBuilder(context).getFromEncryptedStoredPref(key, null)
            ?: getFromStoredPref(context, key)
    }
}
