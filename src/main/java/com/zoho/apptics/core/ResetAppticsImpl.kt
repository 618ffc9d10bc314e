/*
 * Wipes the database and the core preferences on IO, and can restore the saved tracking state
 * afterwards. It also records the base URL, so a later change of that URL triggers the same wipe.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.Apptics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears every table and the core preferences; the user's tracking choice survives when
 * [Apptics.retainUserPreferenceOnReset] is set.
 */
internal class ResetAppticsImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val preferences: SharedPreferences
) : ResetApptics {

    override suspend fun reset() = withContext(Dispatchers.IO) {
        // Read before anything is cleared. Int.MIN_VALUE marks that no state was stored, and then
        // nothing is written back.
        val trackingState = preferences.getInt(TRACKING_STATE, Int.MIN_VALUE)
        runCatching { appticsDB.clearAll() }.onFailure { DebugLogger.error("Apptics reset failed", it) }
        // commit writes synchronously, so the clear is finished before the tracking state is put
        // back.
        preferences.edit().clear().commit()
        if (Apptics.retainUserPreferenceOnReset && trackingState != Int.MIN_VALUE) {
            preferences.edit().putInt(TRACKING_STATE, trackingState).commit()
        }
        DebugLogger.debug("Apptics - Data reset.")
    }

    override suspend fun resetIfDCSwitched() {
        val baseUrl = getBaseUrl(context)
        // On the first run there is no previous value, so no reset happens and the URL is only
        // recorded. Example: with A stored and B current, it resets and then stores B.
        val previous = preferences.getString(BASE_DC, null)
        if (previous != null && previous != baseUrl) {
            reset()
        }
        preferences.edit().putString(BASE_DC, baseUrl).apply()
    }

    companion object {
        private const val BASE_DC = "base_dc"
        private const val TRACKING_STATE = "tracking_state"
    }
}
