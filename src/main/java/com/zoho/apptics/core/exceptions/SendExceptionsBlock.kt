/*
 * Sends one batch of stored crash or exception records to the Apptics service, then records the
 * attempt time for the sent rows. Both branches build the same request inside an auth callback
 * that supplies the HTTP client, token, device info and optional user info. The two branches
 * differ only in which auth-protocol method runs that callback, chosen by withTimeOut. Retry info
 * is read before the request, and the rows' timestamps are updated after the call returns. The
 * callback's response is the function's result.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.projectId
import com.zoho.apptics.core.zsoId
import org.json.JSONArray

/**
 * processedRows holds the row ids behind crashStatsArray and is used for both the retry lookup and
 * the timestamp update.
 */
internal suspend fun ExceptionManagerImpl.sendExceptionsBlock(
    withTimeOut: Boolean,
    deviceRowId: Int,
    userRowId: Int,
    exceptionType: ExceptionManagerImpl.ExceptionType,
    processedRows: ArrayList<Int>,
    crashStatsArray: JSONArray
): AppticsResponse {
    //CASE 1 : PASSING TO MAKE REQUEST IN AUTH LOGIC
    return if (withTimeOut) {
        DebugLogger.debug("AppticsCrashTracker - Called \"makeRequestWithAuthUsingPreFetchedValues\" method.")
        // The pre-fetched variant runs when withTimeOut is true.
        appticsAuthProtocol.makeRequestWithAuthUsingPreFetchedValues(
            deviceRowId = deviceRowId,
            userRowId = userRowId
        ) { okHttpClient, authToken, deviceInfo, userInfo ->
            val retryInfoGroup = getRetryInfo(
                exceptionType,
                processedRows
            )
            // This time is taken before the request is sent, so the stored attempt time marks when
            // sending began, not when the response arrived.
            val currentTime = getCurrentTime()
            // The identity fields depend on userInfo. With no user, only the anonymous id is sent.
            // With a user, the device id and user id are sent instead, and the org id only if it
            // is non-blank. For example, a user with a blank org id sends a device id and user id
            // with a null org id. The retry fields are null when getRetryInfo returns null.
            val request =
                AppticsHttpService.sendExceptions(
                    apptics_debug_view = AppticsModule.isDebugViewEnabled(),
                    crash_type = exceptionType.value,
                    environment_key = "Bearer $authToken",
                    app_map_id = deviceInfo.appticsMapId,
                    apptics_apid = deviceInfo.appticsApid,
                    packageName = context.packageName,
                    device_unique_id = if (userInfo == null) null else deviceInfo.deviceId,
                    anonymous_id = if (userInfo == null) deviceInfo.anonymousId else null,
                    org_id = if (userInfo == null || userInfo.appticsOrgId.isBlank()) null else userInfo.appticsOrgId,
                    user_id = userInfo?.appticsUserId,
                    crashData = buildExceptionPayloadString(crashStatsArray, deviceInfo),
                    zso_id = zsoId,
                    project_id = projectId,
                    framework_id = deviceInfo.appticsFrameworkId,
                    app_version_id = deviceInfo.appticsAppVersionId,
                    retry_count = retryInfoGroup?.retryCount,
                    first_attempt_sent_time = retryInfoGroup?.firstAttemptTimestamp,
                    last_attempt_sent_time = retryInfoGroup?.lastAttemptTimestamp
                )
            val response = okHttpClient.callWith(request = request)
            // This runs only after callWith returns and stores the earlier currentTime. If the
            // call throws, the rows are not updated.
            updatePreviousTimestampToDatabase(
                crashIdList = processedRows,
                currentTime = currentTime,
                crashType = exceptionType
            )
            response
        }
    }

    //CASE 2 : CALLING AUTH LOGIC
    else {
        DebugLogger.debug("AppticsCrashTracker - Called \"makeNetworkRequestWithAuth\" method.")
        // When withTimeOut is false, the full auth flow runs. Its callback repeats the first
        // branch's request building, so any change to the request must be made in both places.
        appticsAuthProtocol.makeNetworkRequestWithAuth(deviceRowId = deviceRowId,
            userRowId = userRowId,
            appticsResponse = { okHttpClient, authToken, deviceInfo, userInfo ->
                val retryInfoGroup = getRetryInfo(
                    exceptionType,
                    processedRows
                )
                val currentTime = getCurrentTime()
                val request =
                    AppticsHttpService.sendExceptions(
                        apptics_debug_view = AppticsModule.isDebugViewEnabled(),
                        crash_type = exceptionType.value,
                        environment_key = "Bearer $authToken",
                        app_map_id = deviceInfo.appticsMapId,
                        apptics_apid = deviceInfo.appticsApid,
                        packageName = context.packageName,
                        device_unique_id = if (userInfo == null) null else deviceInfo.deviceId,
                        anonymous_id = if (userInfo == null) deviceInfo.anonymousId else null,
                        org_id = if (userInfo == null || userInfo.appticsOrgId.isBlank()) null else userInfo.appticsOrgId,
                        user_id = userInfo?.appticsUserId,
                        crashData = buildExceptionPayloadString(crashStatsArray, deviceInfo),
                        zso_id = zsoId,
                        project_id = projectId,
                        framework_id = deviceInfo.appticsFrameworkId,
                        app_version_id = deviceInfo.appticsAppVersionId,
                        retry_count = retryInfoGroup?.retryCount,
                        first_attempt_sent_time = retryInfoGroup?.firstAttemptTimestamp,
                        last_attempt_sent_time = retryInfoGroup?.lastAttemptTimestamp
                    )
                val response = okHttpClient.callWith(request = request)
                updatePreviousTimestampToDatabase(
                    crashIdList = processedRows,
                    currentTime = currentTime,
                    crashType = exceptionType
                )
                response
            })
    }
}
