/*
 * Turns a remote login key response into a callback result, and only a successful request whose
 * JSON status is success yields a token.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMNetworkResponse.handleRemoteLoginKeyResponse(callback: IAMTokenCallback) {
    if (isSuccess) {
        val remoteFailureError = IAMErrorCodes.remote_token_error
        val jsonResponse = response
        if (jsonResponse.optString("status") == "success") {
            // The token is built from login_token, paired with the value -1L.
            callback.onTokenFetchComplete(
                IAMToken(
                    jsonResponse.optString(
                        "login_token"
                    ), -1L
                )
            )
        } else {
            callback.onTokenFetchFailed(remoteFailureError)
        }
    } else {
        // On a failed request, the response's own error code is reported with its exception
        // attached as the trace.
        iamErrorCodes.apply { trace = exception }
        callback.onTokenFetchFailed(iamErrorCodes)
    }
}
