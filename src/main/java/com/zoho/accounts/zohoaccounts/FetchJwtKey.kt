/*
 * Fetches a JWT key response on the IO dispatcher, then hands it to the token callback on the main
 * dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchJwtKey(
    impl: IAMOAuth2SDKImpl,
    zohoUser: UserData,
    params: HashMap<String, String>,
    headers: HashMap<String, String>,
    callback: IAMTokenCallback
) {
    val response = withContext(Dispatchers.IO) {
        impl.fetchJwtKeyResponse(zohoUser, params, headers)
    }
    // The callback runs only after the IO call has returned.
    withContext(Dispatchers.Main) {
        response.handleJwtKeyResponse(callback)
    }
}
