/*
 * Writes a changed EngagementStats row back through the engagement DAO.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

suspend fun updateEngagementStats(appticsDb: AppticsDB, engagement: EngagementStats) {
    appticsDb.engagementDao.update(engagement)
}
