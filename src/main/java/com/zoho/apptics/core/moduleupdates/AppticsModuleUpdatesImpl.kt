/*
 * Fetches the per-version settings using the current device's token. It stores the archive flag
 * and the rating criteria in preferences, then posts any screen-recording setup on the event bus.
 * Nothing happens without a current device or a successful answer with data.
 */
package com.zoho.apptics.core.moduleupdates

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.core.quartz.ZAQData
import com.zoho.apptics.core.user.AppticsUserManager

/**
 * Fetches the updates as the current device and stores whether this version is archived; a
 * screen-recording setup is handed to the feedback module through the event bus.
 */
internal class AppticsModuleUpdatesImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val deviceManager: AppticsDeviceManager,
    private val authProtocol: AppticsAuthProtocol,
    private val userManager: AppticsUserManager,
    private val screenRecordingEventBus: ScreenRecordingEventBus
) : AppticsModuleUpdates {

    override suspend fun fetchAndDispatchUpdates() {
        // Without a current device there is nothing to authenticate with, so the call ends
        // quietly.
        val device = deviceManager.getCurrentDeviceInfo() ?: return
        // Passes -1 as the user row, the same value that currentUserRowId holds when no user is
        // set. The lambda receives the token and the device's ids from the auth protocol.
        val response = authProtocol.makeNetworkRequestWithAuth(device.rowId, -1) { network, jwt, deviceInfo, _ ->
            network.callWith(
                request = AppticsHttpService.fetchModuleUpdates("Bearer $jwt", deviceInfo.appticsMapId, deviceInfo.appticsApid, deviceInfo.appticsAppVersionId)
            )
        }
        if (!response.isSuccess) return
        val data = response.responseJson ?: return
        // Missing keys fall back to defaults: archived becomes false, and a missing rating
        // criteria stores null, which removes any earlier value.
        preferences.edit()
            .putBoolean(AppticsModule.PREF_VERSION_ARCHIVED, data.optBoolean("archived", false))
            .putString(RATING_CRITERIA, data.optJSONObject("ratingcriteria")?.toString())
            .apply()
        data.optJSONObject("screenrecording")?.let { ZAQData.fromJson(it.toString()) }?.let {
            // The local recording state from AppticsModule is set on the parsed setup before
            // posting, so subscribers get both together.
            it.singleAppRecordingState = AppticsModule.singleAppRecordingState
            screenRecordingEventBus.postInitEvent(it)
        }
    }

    companion object {
        /**
         * Read by the rate-us module.
         */
        const val RATING_CRITERIA = "rating_criteria"
    }
}
