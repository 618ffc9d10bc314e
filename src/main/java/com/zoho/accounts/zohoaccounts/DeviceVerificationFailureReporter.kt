/*
 * Passes the response's IAM error code to the callback, or device_verification_failed when the
 * response or its code is null.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal suspend fun reportDeviceVerificationFailure(
    callback: DeviceVerificationStatusCallback,
    response: IAMNetworkResponse?
) {
    callback.onError(
        response?.iamErrorCodes ?: IAMErrorCodes.device_verification_failed
    )
}
