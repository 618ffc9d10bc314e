/*
 * Stores the time of the latest sync attempt in the lastAttemptTimestamp column of one engagement
 * row.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal suspend fun updatePreviousSyncEngagementStatsTimestamp(
    appticsDB: AppticsDB,
    engagementRowId: Int,
    previousUpdateTime: Long
) {
    appticsDB.engagementDao.updatePreviousSyncTime(engagementRowId, previousUpdateTime)
}
