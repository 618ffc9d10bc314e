package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * Retrieves the next non-fatal error record from the database based on the provided 'nextNonFatal' and 'group' information.
 *
 * @param nextNonFatal The NonFatalStats instance whose row id and first attempt timestamp are used to look up the next record.
 * @param group The ExceptionGroups instance providing the device and user row ids of the requested non-fatal error record.
 * @return The NonFatalStats instance representing the next non-fatal error record or null if no matching record is found.
 *
 * The function returns null if 'nextNonFatal' is null.
 */
internal suspend fun AppticsDB.getNextNonFatal(
    nextNonFatal: NonFatalStats?,
    group: ExceptionGroups
): NonFatalStats? = this.nonFatalDao.run {
    // A null nextNonFatal skips the query and yields null, which ends iteration over the group.
    nextNonFatal?.let {
        // The current record's row id and first attempt timestamp are passed so the dao can find
        // the record after it for the same device and user.
        getNonFatal(
            group.deviceRowId,
            group.userRowId,
            it.rowId,
            it.firstAttemptTimestamp
        )
    }
}
