/*
 * Loads remote configs for the module. One path reads the copy stored in preferences. The other
 * fetches from the server as the current device, stores the answer and clears the process cache,
 * and falls back to the stored copy on failure. A helper also suspends until a LiveData emits its
 * first value.
 */
package com.zoho.apptics.remoteconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.network.AppticsHttpService
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Preference key for the last configs the server returned, stored as JSON text.
 */
private const val CONFIGS = "remote_configs"

/**
 * Null when preferences are unavailable, nothing is stored or the stored text is not valid JSON.
 */
internal fun RemoteConfigModule.coldFetchConfigsBlock(): JSONObject? =
    getRCPref()?.getString(CONFIGS, null)?.let { runCatching { JSONObject(it) }.getOrNull() }

/**
 * Fetches the configs as the current device and stores them; the stored ones when the server
 * cannot be reached.
 */
internal suspend fun RemoteConfigModule.hotFetchConfigsBlock(): JSONObject? {
    // Without a current device no authenticated request can be made, so the stored configs are
    // used.
    val device = AppticsCoreGraph.appticsDeviceManager.getCurrentDeviceInfo() ?: return coldFetchConfigsBlock()
    val response = AppticsCoreGraph.appticsAuthProtocol.makeNetworkRequestWithAuth(device.rowId, -1) { network, jwt, deviceInfo, _ ->
        network.callWith(
            request = AppticsHttpService.fetchRemoteConfig("Bearer $jwt", deviceInfo.appticsMapId, deviceInfo.appticsApid, deviceInfo.appticsAppVersionId)
        )
    }
    val configs = response.responseJson
    if (!response.isSuccess || configs == null) {
        DebugLogger.debug("AppticsRemoteConfig - Fetch failed: $response")
        return coldFetchConfigsBlock()
    }
    // Stored only after a successful reply, so the cold copy is always the last good answer.
    getRCPref()?.edit()?.putString(CONFIGS, configs.toString())?.apply()
    // Clearing the process cache makes the next lookup parse these configs instead of older ones.
    setSessionCache(null)
    return configs
}

/**
 * Waits for the first value of the LiveData (on the main thread).
 */
internal suspend fun awaitBlock(liveData: LiveData<JSONObject>): JSONObject = suspendCancellableCoroutine { continuation ->
    val observer = object : Observer<JSONObject> {
        override fun onChanged(value: JSONObject) {
            // The observer removes itself on the first value, so later values have no effect.
            liveData.removeObserver(this)
            // After cancellation the continuation is no longer active and must not be resumed.
            if (continuation.isActive) continuation.resume(value)
        }
    }
    // observeForever has to be called on the main thread, so this must run on a main-thread
    // context.
    liveData.observeForever(observer)
    // Removing the observer on cancellation keeps the LiveData from holding it once no one waits
    // for it.
    continuation.invokeOnCancellation { liveData.removeObserver(observer) }
}
