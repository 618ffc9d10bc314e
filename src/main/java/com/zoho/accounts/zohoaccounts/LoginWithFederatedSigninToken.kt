package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initiates the federated sign-in flow asynchronously.
 *
 * Calls [IAMOAuth2SDKImpl.prepareFederatedSignin] on a background thread, builds the IAMOAuth
 * authorization URL, then launches the Chrome Tab on the main thread for the actual sign-in.
 *
 * @param federatedSigninQueryParams Additional query parameters to include in the auth URL.
 */
suspend fun IAMOAuth2SDKImpl.loginWithFederatedSigninTokenAsync(federatedSigninQueryParams: HashMap<String, String>) {
    // Preparation must finish before the URL is built, since the later steps run only after it
    // returns.
    withContext(Dispatchers.IO) {
        prepareFederatedSignin()
    }
    val authUrl = URLUtils.getIAMOAuthURL(
        mContext,
        IAMConfig.getInstance().getInitScopes(),
        federatedSigninQueryParams
    )
    withContext(Dispatchers.Main) {
        // The Chrome Tab is started on the main thread because it launches an activity; the flags
        // passed are -1 and true.
        startChromeTabActivity(authUrl, -1, true)
    }
}
