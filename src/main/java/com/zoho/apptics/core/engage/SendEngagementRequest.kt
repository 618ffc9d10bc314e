/*
 * Sends one stored engagement payload to the server and records when that attempt was made. The
 * payload gets device meta and is gzipped. Its retry stats come from updateAndGetEngagementData.
 * isLegacyEvent picks the legacy or the current endpoint. After the network call, the timestamp
 * taken before sending is written back for that row.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONObject

suspend fun AppticsEngagementManagerImpl.sendEngagementRequest(
    appticsNetwork: AppticsNetwork,
    token: String,
    appticsDeviceInfo: AppticsDeviceInfo,
    appticsUserInfo: AppticsUserInfo?,
    payload: JSONObject,
    engagementRowId: Int
): AppticsResponse {
    payload.put("meta", appticsDeviceInfo.asMetaJson()!!)
    // Meta is added before gzipping, because the compressed string is what the request carries.
    val gzippedPayload = gzippedString(context, payload.toString())
    val engagementStats = updateAndGetEngagementData(engagementRowId)
    // Time is taken before the call, so the stored timestamp marks when sending began.
    val timestamp = getCurrentTime()
    val request = if (isLegacyEvent(payload)) {
        // With a user, deviceId, userId and a non-blank orgId are sent. Without one, only
        // anonymousId is sent.
        AppticsHttpService.sendLegacyEngagements(
            "Bearer ${token}",
            appticsDeviceInfo.appticsMapId,
            appticsDeviceInfo.appticsApid,
            deviceId = if (appticsUserInfo != null) appticsDeviceInfo.deviceId else null,
            anonymousId = if (appticsUserInfo == null) appticsDeviceInfo.anonymousId else null,
            orgId = if (appticsUserInfo != null && (appticsUserInfo.appticsOrgId?.isNotBlank() == true)) appticsUserInfo.appticsOrgId else null,
            userId = appticsUserInfo?.appticsUserId,
            data = gzippedPayload,
                retryCount = engagementStats?.retryCount,firstAttemptTimestamp = engagementStats?.firstAttemptTimestamp,lastAttemptTimestamp = engagementStats?.lastAttemptTimestamp)
    } else {
        // The current endpoint also sends the debug-view flag, zsoid, project, framework and app
        // version ids.
        AppticsHttpService.sendEngagements(
            AppticsModule.isDebugViewEnabled(),
            "Bearer ${token}",
            appticsDeviceInfo.appticsMapId,
            appticsDeviceInfo.appticsApid,
            deviceId = if (appticsUserInfo != null) appticsDeviceInfo.deviceId else null,
            anonymousId = if (appticsUserInfo == null) appticsDeviceInfo.anonymousId else null,
            orgId = if (appticsUserInfo != null && (appticsUserInfo.appticsOrgId?.isNotBlank() == true)) appticsUserInfo.appticsOrgId else null,
            userId = appticsUserInfo?.appticsUserId,
            data = gzippedPayload,
            zsoid = getZsoId(),
            projectId = getProjectId(),
            fwId = appticsDeviceInfo.appticsFrameworkId,
            appVersionId = appticsDeviceInfo.appticsAppVersionId,
                retryCount = engagementStats?.retryCount,firstAttemptTimestamp = engagementStats?.firstAttemptTimestamp,lastAttemptTimestamp = engagementStats?.lastAttemptTimestamp
        )
    }
    val response = appticsNetwork.callWith(request = request)
    // Runs after the call whatever the response status, and the response is returned unchanged.
    updatePreviousSyncEngagementStatsTimestampToDatabase(engagementRowId, timestamp)
    return response
}
