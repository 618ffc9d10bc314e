package com.zoho.accounts.zohoaccounts

internal fun getTokenForSignedInUser(impl: IAMOAuth2SDKImpl, user: UserData): IAMToken? {
    // This check only evaluates an error code and discards it, so signed-out users continue on.
    if (!user.isSignedIn) {
        IAMErrorCodes.user_not_signed_in
    }
    impl.updateActiveUser(user)
    return AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(user, false, false)
}
