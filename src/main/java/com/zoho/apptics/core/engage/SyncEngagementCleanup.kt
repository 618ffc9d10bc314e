/*
 * Runs three engagement DAO deletes in turn, using the calendar's milliseconds and
 * maxEngagementFailureThreshold as limits.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

suspend fun AppticsEngagementManagerImpl.syncEngagementCleanup(appticsDb: AppticsDB, cal: Calendar) {
    appticsDb.engagementDao.deleteOlderData(cal.timeInMillis)
    appticsDb.engagementDao.deleteWithSyncFailedThreshold(maxEngagementFailureThreshold)
    appticsDb.engagementDao.deleteAttemptsExceed()
}
