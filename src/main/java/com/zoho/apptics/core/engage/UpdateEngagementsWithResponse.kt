/*
 * Applies an upload response to the stored engagement row. On success the row is deleted. On any
 * failure its syncFailedCounter is incremented, and for unknown-host or throttling errors the
 * manager's resetAttempt is called as well.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.network.AppticsResponse

internal suspend fun updateEngagementsWithResponse(appticsDB: AppticsDB,
                                                   appticsResponse: AppticsResponse,
                                                   engagementRowId: Int, impl: AppticsEngagementManagerImpl) {
    if (appticsResponse.isSuccess) {
        //Delete the sent engagement stats
        appticsDB.engagementDao.deleteEngagement(engagementRowId)
    } else {
        appticsDB.engagementDao.updateSyncFailedCounter(engagementRowId)
        // The increment above has already run, so it applies to these two status codes before
        // resetAttempt is called.
        if (appticsResponse.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST
            || appticsResponse.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR
        ) {
            DebugLogger.debug("Engagement sync failed for rowId $engagementRowId with status code ${appticsResponse.statusCode}")
            impl.resetAttempt(engagementRowId)
        }
    }
}
