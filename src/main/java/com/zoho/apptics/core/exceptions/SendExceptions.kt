/*
 * Sends a batch of crash or non-fatal JSON to the exceptions endpoint and then records the send
 * time on those rows. Retry details for the same rows ride along with the request. The timestamp
 * is written back whatever the response says.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONArray

private suspend fun ExceptionManagerImpl.sendExceptions(
    network: AppticsNetwork,
    deviceId: String,
    appticsDeviceInfo: AppticsDeviceInfo,
    appticsUserInfo: AppticsUserInfo?,
    exceptionType: ExceptionManagerImpl.ExceptionType,
    rowIds: ArrayList<Int>,
    crashStatsArray: JSONArray,
): AppticsResponse {
    val retryInfo =
        getRetryInfo(exceptionType, rowIds)
    // This is taken before the network call, so the stored time marks when sending began.
    val currentTimeInSec = getCurrentTime()

    // With a user, the request carries the device id and user id. Without one, it carries only the
    // anonymous id. A blank org id is sent as null, and the retry fields are null when no retry
    // info exists.
    val callback = network.callWith(true, AppticsHttpService.sendExceptions(
            AppticsModule.isDebugViewEnabled(),
            exceptionType.value,
            "Bearer $deviceId",
            appticsDeviceInfo.appticsMapId,
            appticsDeviceInfo.appticsApid,
            null,
            context.packageName,
            if (appticsUserInfo != null) appticsDeviceInfo.deviceId else null,
            if (appticsUserInfo == null) appticsDeviceInfo.anonymousId else null,
            if (appticsUserInfo == null || appticsUserInfo.appticsOrgId.isBlank())
                null
            else appticsUserInfo.appticsOrgId,
            appticsUserInfo?.appticsUserId,
            buildExceptionPayloadString(crashStatsArray, appticsDeviceInfo),
            getZsoId(),
            getProjectId(),
            appticsDeviceInfo.appticsFrameworkId,
            appticsDeviceInfo.appticsAppVersionId,
            retryInfo?.retryCount,
            retryInfo?.firstAttemptTimestamp,
            retryInfo?.lastAttemptTimestamp
        ))

    updatePreviousTimestampToDatabase(rowIds, currentTimeInSec, exceptionType)
    return callback
}
