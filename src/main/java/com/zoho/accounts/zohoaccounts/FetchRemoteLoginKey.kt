/*
 * Fetches a remote login key response on the IO dispatcher, then reports it to the token callback
 * on the main dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchRemoteLoginKey(
    impl: IAMOAuth2SDKImpl,
    zohoUser: UserData,
    params: HashMap<String, String>,
    headers: HashMap<String, String>,
    callback: IAMTokenCallback
) {
    val response = withContext(Dispatchers.IO) {
        impl.getRemoteLoginKeyResponse(zohoUser, params, headers)
    }
    // The callback runs only after the IO request has finished.
    withContext(Dispatchers.Main) {
        response.handleRemoteLoginKeyResponse(callback)
    }
}
