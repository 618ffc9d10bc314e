package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.network.AppticsResponse

/**
 * This class is responsible for handling the crash updates after a sync.
 * Based on the response from the sync response, the crash will be deleted or updated with failed counter.
 */
internal class ExceptionManagerCrashUpdate(
    private val response: AppticsResponse,
    private val processedRows: ArrayList<Int>,
    private val manager: ExceptionManagerImpl
) {
    /**
     * Runs once per sync result for the rows that were sent; processedRows holds crash ordinals,
     * and an empty list makes both branches no-ops on the table.
     */
    suspend operator fun invoke(db: AppticsDB) {
        if (response.isSuccess) {
            db.crashDao.deleteCrashes(processedRows)
            DebugLogger.debug("AppticsCrashTracker - Sent crashes have been cleared.")
        } else {

            // Every failed sync bumps the counter first, so rows that keep failing can later be
            // removed by a threshold delete.
            db.crashDao.updateSyncFailedCounter(processedRows)

            // An unknown host means the request never reached the server, so the attempt state for
            // these rows is reset rather than kept.
            if(response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST){
                manager.resetAttemptsCrashes(processedRows)
            }

            DebugLogger.debug("AppticsCrashTracker - Sync failed counter called. Crash process rows: $processedRows")
        }
    }
}
