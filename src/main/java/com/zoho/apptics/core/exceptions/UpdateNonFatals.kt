package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * Updates a list of NonFatalStats records in the database.
 *
 * @param nonFatalStats The list of NonFatalStats instances to be updated in the database.
 */
internal suspend fun AppticsDB.updateNonFatals(nonFatalStats: List<NonFatalStats>) {
    // Records are matched by their existing keys; the list is passed to the dao unchanged.
    nonFatalDao.updateAll(nonFatalStats)
}
