/*
 * Sends the verification request on the IO dispatcher, then passes its JSON body to the callback
 * helper on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifyDeviceOnHeaderFetch(
    sdkImpl: IAMOAuth2SDKImpl,
    url: String,
    loginParams: HashMap<String, String>,
    headers: Map<String, String>,
    callback: DeviceVerifyCallback
) {
    val response = withContext(Dispatchers.IO) {
        fetchVerifyResponse(sdkImpl, url, loginParams, headers)
    }
    // A null response yields null JSON, which is passed on unchanged.
    val jsonResponse = response?.response
    withContext(Dispatchers.Main) {
        notifyDeviceVerifyCallback(jsonResponse, callback)
    }
}
