package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

/**
 * @receiver AppticsDB object representing the database instance.
 * @param group ExceptionGroups instance providing the device and user row ids and the first attempt timestamp.
 * @return The NonFatalStats instance representing the first non-fatal error record for the given group,
 *         or null if no non-fatal error record is found.
 *
 * This function retrieves the first non-fatal error record for the given 'group' from the database,
 * starting from row id 0.
 */
internal suspend fun AppticsDB.getFirstNonFatal(group: ExceptionGroups): NonFatalStats? =
    this.nonFatalDao.getNonFatal(
        group.deviceRowId,
        group.userRowId,
        0,
        group.firstAttemptTimestamp
    )
