package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * Retrieves a list of NonFatalStats records from the database based on the provided 'rowIdList'.
 *
 * @param rowIdList The list of unique row identifiers to filter the NonFatalStats records.
 *
 * This function queries the database to retrieve all the
 * NonFatalStats records corresponding to the given 'rowIdList'.
 */
internal suspend fun AppticsDB.getNonFatalsByRowIds(rowIdList: List<Int>): List<NonFatalStats> =
    nonFatalDao.getNonFatals(ArrayList(rowIdList))
