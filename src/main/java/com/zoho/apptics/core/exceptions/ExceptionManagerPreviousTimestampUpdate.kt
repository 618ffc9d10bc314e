/*
 * Writes one last-attempt time onto a batch of stored crash or non-fatal rows, picking the table
 * from the exception type; any other type changes nothing.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

/**
 * Stores the last sync attempt time for the given crash or non-fatal rows.
 */
internal class ExceptionManagerPreviousTimestampUpdate(
    private val crashType: ExceptionManagerImpl.ExceptionType,
    private val rowIds: ArrayList<Int>,
    private val lastAttemptTime: Long
) {
    suspend operator fun invoke(db: AppticsDB) {
        // Both branches update by ordinal, so listed ids with no matching row are ignored.
        if(crashType == ExceptionManagerImpl.ExceptionType.CRASH) {
            db.crashDao.updatePreviousSyncTime(rowIds, lastAttemptTime)
            DebugLogger.debug("AppticsCrashTracker - Updated the last attempt time for rows: $rowIds")
        } else if(crashType == ExceptionManagerImpl.ExceptionType.NONFATAL){
            db.nonFatalDao.updatePreviousSyncTime(rowIds, lastAttemptTime)
            DebugLogger.debug("AppticsCrashTracker - Updated the last attempt time for rows: $rowIds")
        }
    }
}
