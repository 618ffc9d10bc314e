/*
 * Contract the crash handlers and the sync use: record a crash or add a non-fatal, then send
 * crashes and non-fatals in separate suspend calls, with the last crash kept aside for the popup.
 */
package com.zoho.apptics.core.exceptions

import org.json.JSONObject

/**
 * Stores crashes and non-fatal exceptions and sends them to the server.
 */
internal interface ExceptionManager {

    val isLastCrashTracked: Boolean

    fun setLastCrashTracked(isTracked: Boolean)

    fun getLastCrashInfo(): String?

    /**
     * Keeps the crash shown by the "last session crashed" popup.
     */
    fun setLastCrashInfo(crashJson: String)

    suspend fun recordCrash(statJson: JSONObject, forceAnonymous: Boolean, attemptDelivery: Boolean, isTimedDelivery: Boolean)

    fun addNonFatal(nonFatalJson: JSONObject)

    suspend fun syncCrash()

    suspend fun syncNonFatal()

    suspend fun isExceptionDataAvailable(): Boolean

    companion object {
        /**
         * Failed-sync count at which NonFatalDao_Impl.deleteAttemptsExceed deletes a non-fatal
         * row; at 5 or more the row goes.
         */
        const val MAX_NonFatal_SYNC_FAILED_COUNTER = 5
    }
}
