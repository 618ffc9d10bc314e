/*
 * Supplies a SharedPreferences backed by androidx EncryptedSharedPreferences, and falls back to
 * the app's plain stored preferences once creation has failed. build() creates the encrypted
 * instance lazily and caches it in this object, and every get, set and remove helper goes through
 * build(). When creation throws, the encrypted preference file is deleted and creation is retried,
 * up to three attempts. After that, a persisted enc_pref_failed flag makes every later build()
 * return the plain preferences.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.File

internal class EncryptedSharedPreferenceBuilder(private val context: Context) {

    private fun getPreferenceName(): String {
        return context.getString(R.string.Encrypted_shared_preference)
    }

    private var encryptedSharedPreferences: SharedPreferences? = null
    /**
     * Counts failed creation attempts; nothing here resets it, so the three-attempt limit spans
     * this object's lifetime.
     */
    private var failureCounter = 0

    fun build(): SharedPreferences {
        val isPrefFailed = PreferenceHelper.getBooleanFromStoredPref(context, "enc_pref_failed")
        // The flag is checked before the cache, so a flag stored by any instance bypasses
        // encrypted preferences.
        if (isPrefFailed) {
            return PreferenceHelper.getStoredPref(context)
        }
        if (encryptedSharedPreferences == null) {
            encryptedSharedPreferences = createSharedPreferences()
        }
        return encryptedSharedPreferences!!
    }

    private fun createSharedPreferences(): SharedPreferences {
        // Recursive retry: creation is tried while the counter is 0, 1 and 2, so three exceptions
        // in a row reach the else branch and switch to plain preferences.
        return if (failureCounter < 3) {
            try {
                // Try to create encrypted shared preferences
                createPreference()
            } catch (e: Exception) {
                failureCounter++
                LogUtil.sendLogs(e, context)
                // Removes the file that was present when the attempt threw, so the next attempt
                // does not reuse it.
                deleteSharedPreferences()
                createSharedPreferences()
            }
        } else {
            // If failed more than 2 times, fallback to normal shared preferences
            PreferenceHelper.setBooleanIntoStoredPref(context, "enc_pref_failed", true)
            PreferenceHelper.getStoredPref(context)
        }
    }

    private fun createPreference(): SharedPreferences {
        val masterKey = getMasterKey()

        return EncryptedSharedPreferences.create(
            context,
            getPreferenceName(),
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun getMasterKey(): MasterKey {
        return MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private fun clearSharedPreferences() {
        build().edit().clear().apply()
    }

    fun setIntoEncryptedStoredPref(key: String, value: String) {
        build().edit().putString(key, value).apply()
    }

    fun getFromEncryptedStoredPref(key: String, defaultValue: String?): String? {
        return build().getString(key, defaultValue)
    }

    fun getFromEncryptedStoredPref(key: String, defaultValue: Boolean): Boolean {
        return build().getBoolean(key, defaultValue)
    }

    fun setIntoEncryptedStoredPref(key: String, value: Boolean) {
        build().edit().putBoolean(key, value).apply()
    }

    fun removeFromEncryptedStoredPref(key: String) {
        build().edit().remove(key).apply()
    }

    private fun deleteSharedPreferences() {
        try {
            // The path is the shared_prefs folder beside filesDir plus the preference name and
            // .xml; delete() signals a missing file by returning false, not by throwing.
            val sharedPreferencesDir = File(context.filesDir.parent + "/shared_prefs")
            val sharedPreferencesFile = File(sharedPreferencesDir, getPreferenceName() + ".xml")
            sharedPreferencesFile.delete()
        } catch (e: Exception) {
            LogUtil.sendLogs(e, context)
            throw RuntimeException("Failed to delete SharedPreferences: ${e.message}", e)
        }
    }
}
