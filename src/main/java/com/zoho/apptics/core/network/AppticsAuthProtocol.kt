/*
 * Both methods take device and user row ids plus a request lambda. The lambda is given the
 * network, a token and the device and user records, so callers only build the request.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.user.AppticsUserInfo

/**
 * Runs a server request with the device (and user) registered and a bearer token at hand.
 */
internal interface AppticsAuthProtocol {

    /**
     * The user record passed to the lambda is nullable, so the request must work without a user.
     */
    suspend fun makeRequestWithAuthUsingPreFetchedValues(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (
            network: AppticsNetwork,
            jwt: String,
            deviceInfo: AppticsDeviceInfo,
            appticsUserInfo: AppticsUserInfo?
        ) -> AppticsResponse
    ): AppticsResponse

    /**
     * Has the same shape as the method above.
     */
    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        appticsResponse: suspend (
            network: AppticsNetwork,
            jwt: String,
            deviceInfo: AppticsDeviceInfo,
            appticsUserInfo: AppticsUserInfo?
        ) -> AppticsResponse,
    ): AppticsResponse
}
