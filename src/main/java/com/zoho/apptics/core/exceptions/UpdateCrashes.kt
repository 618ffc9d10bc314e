package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * Updates a list of CrashStats records in the database.
 *
 * @param crashStats The list of CrashStats instances to be updated in the database.
 */
internal suspend fun AppticsDB.updateCrashes(crashStats: List<CrashStats>) {
    // Records are matched by their existing keys; the list is passed to the dao as given.
    crashDao.updateAll(crashStats)
}
