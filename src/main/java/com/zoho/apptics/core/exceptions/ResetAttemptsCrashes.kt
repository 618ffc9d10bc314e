/*
 * Resets the delivery attempts of the given crash rows against the previous crash sync timestamp,
 * then returns the crash DAO.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

suspend fun ExceptionManagerImpl.resetAttemptsCrashes(
    db: AppticsDB,
    rowIds: ArrayList<Int>
): CrashDao {
    val crashDao = db.crashDao;
    crashDao.resetAttempt(
        rowIds,
        previousSyncCrashTimestamp
    )
    DebugLogger.debug("AppticsCrashTracker - Reset attempts for rows: $rowIds")
    return crashDao
}
