/*
 * Fetches one crash for an exception group from the crash DAO, using its device row, user row,
 * first-attempt timestamp and row id 0.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.fetchFirstCrash(crashGroup: ExceptionGroups): CrashStats? {
    val crashDao = crashDao
    return crashDao.getCrash(
        crashGroup.deviceRowId,
        crashGroup.userRowId,
        0,
        crashGroup.firstAttemptTimestamp
    )
}
