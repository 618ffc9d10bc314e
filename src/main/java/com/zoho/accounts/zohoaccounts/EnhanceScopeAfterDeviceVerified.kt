/*
 * Adds the new scopes to the user's token through the accounts handler, then delivers the
 * resulting token to the app's callback on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun enhanceScopeAfterDeviceVerified(
    sdkImpl: IAMOAuth2SDKImpl,
    userData: UserData,
    token: IAMToken,
    newScopes: String,
    callback: EnhanceTokenCallback
) {
    // Runs on the caller's dispatcher; mContext must be non-null or the !! throws.
    val existingUserToken = AccountsHandler.getInstance(sdkImpl.mContext).internalEnhanceScope(
        sdkImpl.mContext!!, userData, token.token, newScopes
    )
    withContext(Dispatchers.Main) {
        sdkImpl.notifyEnhanceTokenToApp(existingUserToken, callback)
    }
}
