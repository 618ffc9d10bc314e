/*
 * Reads one engagement row by its rowId through the DAO.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal suspend fun fetchEngagementStats(appticsDB: AppticsDB, engagementRowId: Int): EngagementStats {
    return appticsDB.engagementDao.getEngagement(engagementRowId)
}
