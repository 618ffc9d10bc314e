/*
 * Persists consent in preferences with a dirty flag and, while the flag is set, re-registers the
 * device so the server learns of the change.
 */
package com.zoho.apptics.core.device

import android.content.SharedPreferences
import com.zoho.apptics.common.AppticsTrackingState

/**
 * Keeps the consent in the core preferences; a change is sent with the next device registration.
 */
internal class AppticsDeviceTrackingStateImpl(
    private val preferences: SharedPreferences,
    private val deviceManager: AppticsDeviceManager
) : AppticsDeviceTrackingState {

    override var currentTrackingState: Int
        get() = preferences.getInt(TRACKING_STATE, AppticsTrackingState.UNKNOWN.value)
        set(value) {
            // Value and dirty flag are written in one edit, and any write, even of the same value,
            // sets the flag.
            preferences.edit().putInt(TRACKING_STATE, value).putBoolean(TRACKING_STATE_DIRTY, true).apply()
        }

    override suspend fun syncDeviceTrackingState() {
        if (!preferences.getBoolean(TRACKING_STATE_DIRTY, false)) return
        deviceManager.markDeviceDirty()
        // The flag clears only after a successful sync, so a failed sync is tried again on the
        // next call.
        if (deviceManager.syncDeviceWithRetry().isSuccess) {
            preferences.edit().putBoolean(TRACKING_STATE_DIRTY, false).apply()
        }
    }

    companion object {
        private const val TRACKING_STATE = "tracking_state"
        private const val TRACKING_STATE_DIRTY = "tracking_state_dirty"
    }
}
