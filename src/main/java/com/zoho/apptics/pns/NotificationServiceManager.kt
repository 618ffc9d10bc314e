/*
 * Keeps the push token registered with the server and records what happened to each notification
 * so the sync can report it. onNotificationId stores a new token, marks it unsent and calls
 * registerWithServer. registerWithServer posts the token once, and only a successful reply sets
 * the sent flag. addStat writes one row to the PNStats table per notification event. syncStats
 * reads this device's rows, sends them in one request, then deletes them on success or raises
 * their failure counter otherwise.
 */
package com.zoho.apptics.pns

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Push statistics: the push module hands over its token and each notification's status; the
 * statuses are stored in PNStats and sent with the sync.
 */
internal class NotificationServiceManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val appticsDB: AppticsDBWrapper,
    private val deviceManager: AppticsDeviceManager,
    private val trackingState: AppticsDeviceTrackingState,
    private val authProtocol: AppticsAuthProtocol
) : ZANotificationIdReceiver {

    override fun registerWithServer() {
        // Two checks run first: without a stored token there is nothing to send, and once the sent
        // flag is true there is no repeat request.
        val token = preferences.getString(PUSH_TOKEN, null) ?: return
        if (preferences.getBoolean(PUSH_TOKEN_SENT, false)) return
        // The request runs in its own IO scope, so the caller does not wait and nothing cancels
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            val device = deviceManager.getCurrentDeviceInfo() ?: return@launch
            val response = authProtocol.makeNetworkRequestWithAuth(device.rowId, -1) { network, jwt, deviceInfo, _ ->
                network.callWith(
                    request = AppticsHttpService.sendPushStats("Bearer $jwt", deviceInfo.appticsMapId, deviceInfo.appticsApid, JSONObject().put("token", token).toString())
                )
            }
            // On failure the flag stays false, so the token is sent again on the next call.
            if (response.isSuccess) preferences.edit().putBoolean(PUSH_TOKEN_SENT, true).apply()
        }
    }

    override fun onNotificationId(notificationId: String) {
        // The sent flag is reset together with the new token; otherwise a token that changed would
        // never be posted.
        preferences.edit().putString(PUSH_TOKEN, notificationId).putBoolean(PUSH_TOKEN_SENT, false).apply()
        registerWithServer()
    }

    override fun addStat(appticsNotifId: Long, timeStamp: Long, status: PNStatus) {
        CoroutineScope(Dispatchers.IO).launch {
            val device = deviceManager.getCurrentDeviceInfo() ?: return@launch
            // Anonymity is decided when the event is recorded, from the tracking state at that
            // moment, and is not recomputed at sync.
            val isAnon = !AppticsTrackingState.fromValue(trackingState.currentTrackingState).isWithPII
            // The rowId of 0 is not used, because the insert statement leaves out rowId and the
            // database assigns it.
            appticsDB.safeDbCall { getPNStatsDao().insert(PNStats(0, device.rowId, isAnon, status.value, timeStamp, appticsNotifId)) }
        }
    }

    override suspend fun syncStats() {
        val device = deviceManager.getCurrentDeviceInfo() ?: return
        // A null result from the database call counts as no stats.
        val stats = appticsDB.safeDbCall { getPNStatsDao().fetchStats(device.rowId) }.orEmpty()
        if (stats.isEmpty()) return
        val array = JSONArray()
        stats.forEach {
            array.put(JSONObject().put("notificationid", it.notificationId).put("status", it.status).put("time", it.timeStamp).put("isanon", it.isAnon))
        }
        val response = authProtocol.makeNetworkRequestWithAuth(device.rowId, -1) { network, jwt, deviceInfo, _ ->
            network.callWith(
                request = AppticsHttpService.sendPushStats("Bearer $jwt", deviceInfo.appticsMapId, deviceInfo.appticsApid, JSONObject().put("stats", array).toString())
            )
        }
        // Only the rows read above are deleted or counted as failed, so stats added while the
        // request was in flight stay for the next sync.
        val rows = stats.map { it.rowId }
        appticsDB.safeDbCall {
            // Failed rows stay stored with a higher syncFailedCounter, which
            // deleteWithSyncFailedThreshold later compares against its threshold.
            if (response.isSuccess) getPNStatsDao().deleteStats(rows)
            else getPNStatsDao().updateSyncFailedCounter(rows)
        }
        DebugLogger.debug("Apptics - Push stats sync: $response")
    }

    override fun onTokenFetchFailed() {
        DebugLogger.debug("Apptics - Push token could not be fetched.")
    }

    companion object {
        private const val PUSH_TOKEN = "push_token"
        private const val PUSH_TOKEN_SENT = "push_token_sent"
    }
}
