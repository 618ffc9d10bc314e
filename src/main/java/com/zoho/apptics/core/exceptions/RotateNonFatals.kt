/*
 * Caps the non-fatals stored for one session by deleting the first row ids the DAO lists.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

suspend fun ExceptionManagerImpl.rotateNonFatals(
    db: AppticsDB,
    sessionId: Long
) {
    val records =
        db.nonFatalDao.getNonFatalRowIdsForSessionId(sessionId)
    // With a cap of 5 and 7 rows, the first 2 are deleted; at exactly 5 the delete list is empty.
    if (records.size >= maxNonFatalPerSession) {
        val toDelete = records.subList(
            0,
            records.size - maxNonFatalPerSession
        )
        db.nonFatalDao.deleteOlderNonFatal(toDelete)
    }
}
