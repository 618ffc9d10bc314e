package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

/**
 * Deletes outdated non-fatal records from the database.
 *
 * @param sdkManager The ExceptionManagerImpl instance providing the sync failed threshold.
 * @param toCalendar Non-fatal records older than this calendar's time are removed.
 * @return The NonFatalDao instance associated with the database.
 *
 * It removes non-fatal records that:
 * - Exceed the sync failed threshold (syncFailedThreshold), OR
 * - Are older than the target calendar, OR
 * - Exceed the allowed number of attempts.
 */
internal suspend fun AppticsDB.deleteOutdatedNonFatals(
    sdkManager: ExceptionManagerImpl,
    toCalendar: Calendar
): NonFatalDao {
    // Three deletes run one after another against the same dao, so a record matched by any one
    // rule is removed; the dao itself is returned for further calls.
    this.nonFatalDao.apply {
        deleteNonFatalsWithSyncFailedThresold(sdkManager.syncFailedThreshold)
        deleteOlderNonFatals(toCalendar.timeInMillis)
        deleteAttemptsExceed()
        // The log text names seven days, but the cutoff is whatever time toCalendar holds.
        DebugLogger.debug("AppticsCrashTracker - Removed the old non fatal that are either greater than ${sdkManager.syncFailedThreshold} or older than 7 days.")
        return this
    }
}
