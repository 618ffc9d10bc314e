package com.zoho.accounts.zohoaccounts

internal fun getTokenForSignedInUser(impl: IAMOAuth2SDKImpl, user: UserData): IAMToken? {
    // Signed-out users get a not-signed-in error token and do not become the active user.
    if (!user.isSignedIn) {
        return IAMToken(IAMErrorCodes.user_not_signed_in)
    }
    impl.updateActiveUser(user)
    return AccountsHandler.getInstance(impl.mContext)
        .internalGetToken(user, false, false)
}
