/*
 * Fetches the crash that comes after the one held in the object reference, keyed by the group's
 * device and user rows plus that crash's row id and first-attempt timestamp.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB
import kotlin.jvm.internal.Ref

internal suspend fun AppticsDB.fetchNextCrash(
    nextCrash: Ref.ObjectRef<CrashStats?>,
    crashGroup: ExceptionGroups
): CrashStats? {
    // An empty reference returns null without running a query.
    return if (nextCrash.element != null) {
        crashDao.getCrash(
            crashGroup.deviceRowId,
            crashGroup.userRowId,
            nextCrash.element!!.rowId,
            nextCrash.element!!.firstAttemptTimestamp
        )
    } else null
}
