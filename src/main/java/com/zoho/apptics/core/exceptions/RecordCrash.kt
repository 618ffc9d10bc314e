package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import org.json.JSONArray
import org.json.JSONObject

suspend fun ExceptionManagerImpl.recordCrash(
    statJson: JSONObject,
    forceAnonymous: Boolean,
    attemptDelivery: Boolean,
    isTimedDelivery: Boolean,
) {

    // A null from addCrash means nothing was stored, so there is nothing to send.
    val stats = addCrash(statJson, forceAnonymous) ?: return

    // With attemptDelivery false the crash is only stored; a later sync sends it.
    if (!attemptDelivery)   // stored only, no delivery attempt now
        return

    DebugLogger.debug("AppticsCrashTracker - Enter Attempt Sync or Timed Sync")
    // Exactly one stored row is sent, so the row id list and the payload array each hold one
    // entry.
    val rowIds = arrayListOf(stats.rowId)
    val crashStatsArray = JSONArray(); crashStatsArray.put(
        JSONObject(stats.crashJson)
    )
    val response = sendExceptions(
        ExceptionManagerImpl.ExceptionType.CRASH, rowIds, stats.deviceRowId, stats.userRowId,
        crashStatsArray, isTimedDelivery
    )
    updateCrashWithResponse(response, rowIds)
}
