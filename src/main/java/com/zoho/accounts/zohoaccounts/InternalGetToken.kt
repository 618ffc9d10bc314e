package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the OAuth 2.0 access token for the given user asynchronously.
 *
 * Retrieves the token on a background thread, updates the stored token for the user
 * (when a user is given) on a background thread, and then invokes [sendTokenToApp] on the
 * main thread to deliver the result to the caller via [IAMTokenCallback].
 *
 * @param currentUserData The [UserData] of the user whose token is being requested.
 * @param accountsHandler The [AccountsHandler] responsible for token retrieval.
 * @param iamTokenCallback The callback to receive the token or error.
 */
suspend fun IAMOAuth2SDKImpl.internalGetTokenAsync(
    currentUserData: UserData?,
    accountsHandler: AccountsHandler,
    iamTokenCallback: IAMTokenCallback
) {
    // The lookup runs on the IO dispatcher so a blocking token request never stalls the caller's
    // thread; both flags are passed as false here.
    val iamToken = withContext(Dispatchers.IO) {
        accountsHandler.internalGetToken(currentUserData, false, false)
    }
    // With no user there is nothing to store, so the token is handed straight to the callback.
    currentUserData?.let {
        withContext(Dispatchers.IO) {
            updateUserToken(it, iamToken)
        }
    }
    // The callback is invoked on the main thread, after the stored token is updated, so the app
    // can touch UI and sees the saved state.
    withContext(Dispatchers.Main) {
        sendTokenToApp(currentUserData, iamToken, iamTokenCallback)
    }
}
