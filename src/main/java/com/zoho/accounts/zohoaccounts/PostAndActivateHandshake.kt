package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the handshake activation request and completes the activation on the main thread.
 */
internal suspend fun postAndActivateHandshake(
    sdk: IAMOAuth2SDKImpl,
    url: String,
    loginParams: HashMap<String, String>,
    headers: Map<String, String>,
    fcmToken: String,
    handshakeID: String
) {
    // If no NetworkingUtil instance is available, the post is skipped and a null response still
    // goes through activation.
    val networkingUtil = NetworkingUtil.getInstance(sdk.mContext)
    val response: IAMNetworkResponse?

    response = networkingUtil?.post(url, loginParams, headers)

    // Switch to the main thread to handle the response
    withContext(Dispatchers.Main) {
        // The response, possibly null, is handled on the main thread, after the post has run on
        // the caller's dispatcher.
        completeHandshakeActivation(sdk, fcmToken, handshakeID, response)
    }
}
