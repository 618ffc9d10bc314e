package com.zoho.accounts.zohoaccounts

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initiates the launch-sync flow asynchronously.
 *
 * Calls [AccountsHandler.launchSync] to get the network response, then switches to the
 * main thread to process it via [handleIAMNetWorkResponse].
 *
 * @param accountsHandler The [AccountsHandler] responsible for network communication.
 * @param context The Android [Context] passed to the sync request and response handling.
 * @param iamToken The current [IAMToken] used to authenticate the sync request.
 * @param userData The [UserData] of the user initiating the sync.
 */
suspend fun IAMOAuth2SDKImpl.launchSyncAsync(
    accountsHandler: AccountsHandler,
    context: Context,
    iamToken: IAMToken,
    userData: UserData
) {
    // This call runs on the caller's dispatcher; nothing here moves it off the current thread, so
    // callers decide where the network work runs.
    val response = accountsHandler.launchSync(context, iamToken.token, userData)
    // The response is handled on the main thread so any UI or callback work it triggers is safe
    // there.
    withContext(Dispatchers.Main) {
        handleIAMNetWorkResponse(context, response, iamToken, userData)
    }
}
