package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.network.AppticsResponse

/**
 * This class is responsible for handling the non fatal updates after a sync.
 * Based on the response from the sync response, the non-fatal will be deleted or updated with failed counter.
 */
internal class ExceptionManagerNonFatalUpdate(
    private val response: AppticsResponse,
    private val processedRows: ArrayList<Int>,
    private val manager: ExceptionManagerImpl
) {
    /**
     * Same flow as the crash update but against the nonfatalstats table; rows are removed only
     * when the response reports success.
     */
    suspend operator fun invoke(db: AppticsDB) {
        if (response.isSuccess) {
            db.nonFatalDao.deleteNonFatals(processedRows)
            DebugLogger.debug("AppticsCrashTracker - Sent Non fatal have been cleared.")
        } else {
            db.nonFatalDao.updateSyncFailedCounter(processedRows)
            DebugLogger.debug("AppticsCrashTracker - Sync failed counter called. Non fatal process rows: $processedRows")
            // Runs after the counter increment, so rows reset for an unknown host still carry the
            // extra failure count.
            if(response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST){
                manager.resetAttemptsNonFatals(processedRows)
            }
        }
    }
}
