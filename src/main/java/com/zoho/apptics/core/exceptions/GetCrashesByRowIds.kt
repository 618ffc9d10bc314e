package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * Retrieves a list of CrashStats records from the database based on the provided 'rowIdList'.
 *
 * @param rowIdList The list of unique row identifiers to filter the CrashStats records.
 *
 * This suspending function queries the database to retrieve all the
 * CrashStats records corresponding to the given 'rowIdList'.
 */
internal suspend fun AppticsDB.getCrashesByRowIds(rowIdList: List<Int>): List<CrashStats> =
    crashDao.getCrashes(rowIdList)
