/*
 * Builds one engagement stats row for the current device and user, then stores it in the local
 * database. If the cached device row id is missing, full device info is fetched instead, and with
 * no device the insert is skipped.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.safeDbCall
import org.json.JSONObject

suspend fun AppticsEngagementManagerImpl.insertEngagementStats(trackingState: Int, jsonObject: JSONObject) {
    var deviceRowId = appticsDeviceManager.getCurrentDeviceRowId()

    if (deviceRowId == -1) {
        // Fallback; get current device info
        deviceRowId = appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return
    }

    var userRowId = appticsUserManager.currentUserRowId.get()

    if (userRowId == -1) {
        // Fallback; get current user info
        userRowId = appticsUserManager.getCurrentUser()?.rowId ?: -1
    }
    // User row id is dropped for tracking states 4 and 5
    val userId = when(trackingState) {
        // Tracking states 4 and 5 store user id -1, so the row is not linked to a user even when
        // one exists.
        4 -> -1
        5 -> -1
        else -> userRowId
    }
    val engagementStats = EngagementStats(deviceRowId, userId).apply {
        statsJson = jsonObject.toString()
        // The row takes the module's current session start time.
        sessionStartTime = AppticsModule.sessionStartTime
    }
    DebugLogger.debug("Engagement Stats:${engagementStats.statsJson}")
    appticsDb.safeDbCall { engagementDao.insert(engagementStats) }
    DebugLogger.debug("Engagement Stats insert into Database")
}
