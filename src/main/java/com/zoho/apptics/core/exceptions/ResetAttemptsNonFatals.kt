/*
 * Resets delivery attempts for the given non-fatal rows using the previous non-fatal sync
 * timestamp, then returns the non-fatal DAO to the caller.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

fun ExceptionManagerImpl.resetAttemptsNonFatals(
    db: AppticsDB,
    rowIds: ArrayList<Int>
): NonFatalDao {
    val nonFatalDao = db.nonFatalDao
    nonFatalDao.resetAttempt(
        rowIds,
        previousSyncNonFatalStatsTimestamp
    )
    DebugLogger.debug("AppticsCrashTracker - Reset attempts for rows: $rowIds")
    return nonFatalDao
}
