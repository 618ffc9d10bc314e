/*
 * Resets the attempt data of one engagement row, passing the manager's previous sync timestamp.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

suspend fun resetEngagementAttempt(appticsDb: AppticsDB, engagementManagerImpl: AppticsEngagementManagerImpl, engagementRowId: Int) {
    appticsDb.engagementDao.resetAttempt(engagementRowId, engagementManagerImpl.previousSyncTimestamp)
}
