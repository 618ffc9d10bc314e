/*
 * Wraps an outgoing request in device, user and token checks before running a caller-supplied
 * lambda that gets the network client, a bearer token, the device record and an optional user
 * record. One path trusts stored records as they are and fails early. The other syncs the device
 * and user first, resets on certain error codes, and retries once with a fresh token when the
 * session has expired. A userRowId of -1 means no user, and the token is then keyed on the
 * anonymous id.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppticsAuthProtocolImpl(
    private val appticsNetwork: AppticsNetwork,
    private val appticsJwtManager: AppticsJwtManager,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: AppticsUserManager,
    private val appticResetManager: ResetApptics,
) : AppticsAuthProtocol {

    /**
     * Nothing is synced here. A missing or incomplete device record, a rejected user or a missing
     * token returns apiFailureResponse without running the lambda, and the token is fetched
     * silently.
     */
    override suspend fun makeRequestWithAuthUsingPreFetchedValues(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (
            network: AppticsNetwork,
            jwt: String,
            deviceInfo: AppticsDeviceInfo,
            appticsUserInfo: AppticsUserInfo?
        ) -> AppticsResponse
    ): AppticsResponse = withContext(Dispatchers.IO) {

        val deviceBlockDetails = appticsDeviceManager.getDeviceInfoWithId(deviceRowId)
            ?: return@withContext AppticsResponse.apiFailureResponse()

        val deviceInfo = deviceBlockDetails.takeIf { isValidDevice(it) }
            ?: return@withContext AppticsResponse.apiFailureResponse()

        // With -1 the user stays null, so both user checks below pass.
        val appticsUserInfo = if (userRowId != -1) appticsUserManager.getUserWithRowId(userRowId) else null

        // A user whose appticsUserId is empty is rejected. A null user compares as null, not true,
        // so it passes.
        if (appticsUserInfo?.appticsUserId?.isEmpty() == true) {
            return@withContext AppticsResponse.apiFailureResponse()
        }

        // A user with a non-blank orgId but a blank appticsOrgId is rejected.
        if (appticsUserInfo?.orgId != null && appticsUserInfo.orgId.isNotBlank() && appticsUserInfo.appticsOrgId.isBlank()) {
            return@withContext AppticsResponse.apiFailureResponse()
        }

        // For example, userRowId 5 keys the token on deviceId, while -1 keys it on anonymousId.
        val jwtIdentifier = if (userRowId != -1) deviceInfo.deviceId else deviceInfo.anonymousId

        val jwt = appticsJwtManager.getBearerToken(jwtIdentifier, isJwtGenerationSilent = true)
            ?: return@withContext AppticsResponse.apiFailureResponse()

        networkRequest.invoke(appticsNetwork, jwt, deviceInfo, appticsUserInfo)
    }

    /**
     * Syncs the device and, when a user is given, that user before sending. A failed sync result
     * is returned unchanged, so the caller sees its status code.
     */
    override suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (
            network: AppticsNetwork,
            jwt: String,
            deviceInfo: AppticsDeviceInfo,
            appticsUserInfo: AppticsUserInfo?
        ) -> AppticsResponse,
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {

            val deviceBlockDetails = appticsDeviceManager.getDeviceInfoWithId(deviceRowId)
                ?: return@withContext AppticsResponse.apiFailureResponse()

            // Runs only after the stored device record is found to exist, and before any user
            // sync.
            val deviceSyncResult = appticsDeviceManager.syncDeviceWithRetry()
            if (!deviceSyncResult.isSuccess) {
                return@withContext deviceSyncResult
            }

            var appticsUserInfo: AppticsUserInfo? = null

            if (userRowId != -1) {
                val userSyncResult = appticsUserManager.syncUserWithRetry(userRowId)
                if (!userSyncResult.isSuccess) {
                    return@withContext userSyncResult
                }
                appticsUserInfo = appticsUserManager.getUserWithRowId(userRowId)
            }

            // Prefer the stored device record when it is complete, otherwise fall back to the current device info.
            val deviceInfo = (appticsDeviceManager.getCurrentDeviceInfo() ?: error("Apptics current device info is null."))
                .let { currentDeviceInfo -> deviceBlockDetails.takeIf { isValidDevice(it) } ?: currentDeviceInfo }

            // The JSON itself is discarded; a null result only aborts the request.
            deviceInfo.asMetaJson() ?: return@withContext AppticsResponse.apiFailureResponse()

            val jwtIdentifier = if (userRowId != -1) deviceInfo.deviceId else deviceInfo.anonymousId

            val jwt = appticsJwtManager.getBearerToken(jwtIdentifier) ?: return@withContext AppticsResponse.apiFailureResponse()
            var response = networkRequest.invoke(appticsNetwork, jwt, deviceInfo, appticsUserInfo)

            // Reset runs on these codes, but the failed response is still returned to the caller.
            if (!response.isSuccess && (response.statusCode == AppticsResponse.StatusCodes.INVALID_DATA || response.statusCode == AppticsResponse.StatusCodes.INVALID_ATTEMPT)) {
                appticResetManager.reset()
            }

            // Only one retry is made, with bypassCache so the cached token is skipped. The retried
            // response is returned whether or not it succeeds.
            if (!response.isSuccess && response.statusCode == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                val jwtIdentifier = if (userRowId != -1) deviceInfo.deviceId else deviceInfo.anonymousId
                val refreshedJwt = appticsJwtManager.getBearerToken(jwtIdentifier = jwtIdentifier, bypassCache = true) ?: return@withContext AppticsResponse.apiFailureResponse()
                response = networkRequest.invoke(appticsNetwork, refreshedJwt, deviceInfo, appticsUserInfo)
            }

            return@withContext response
        }
    }

    /**
     * A device counts as complete only if none of the four ids is -1 and deviceId is non-empty.
     */
    private fun isValidDevice(deviceInfo: AppticsDeviceInfo): Boolean {
        return with(deviceInfo) {
            modelId != -1L &&
                osVersionId != -1L &&
                deviceId.isNotEmpty() &&
                timeZoneId != -1L &&
                deviceTypeId != -1L
        }
    }
}
