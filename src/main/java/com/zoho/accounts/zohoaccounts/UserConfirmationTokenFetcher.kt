/*
 * Fetches a token for IAMOAuth2SDKImpl.currentUserData and throws a NullPointerException through
 * !! if no current user is set.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun fetchUserConfirmationToken(impl: IAMOAuth2SDKImpl): IAMToken {
    return AccountsHandler.getInstance(impl.mContext).internalGetToken(IAMOAuth2SDKImpl.currentUserData!!, true, false)
}
