package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

/**
 * Prunes stale rows before batching so they are never sent again; returns the DAO for the caller's
 * further queries.
 */
internal suspend fun AppticsDB.syncCrashesByBatchesBlock(
    exceptionMgrImpl: ExceptionManagerImpl,
    cal: Calendar
): CrashDao {
    // The three deletes run in order: sync-failed threshold, age cutoff from cal, then attempt
    // count.
    val crashDao = crashDao
    //DELETE THE CRASHES THAT HAS EXCEEDED MAX RETRY_COUNT
    crashDao.deleteCrashesWithSyncFailedThresold(exceptionMgrImpl.syncFailedThreshold)
    //DELETE THE CRASHES THAT ARE OLDER THAN LAST ONE WEEK
    crashDao.deleteOlderCrash(cal.timeInMillis)
    //DELETE THE CRASHES THAT HAS EXCEEDED MAX ATTEMPTS
    crashDao.deleteAttemptsExceed()
    DebugLogger.debug(
        "AppticsCrashTracker - Removed the old crashes that are either greater than ${exceptionMgrImpl.syncFailedThreshold} or older than 7 days."
    )
    return crashDao
}
