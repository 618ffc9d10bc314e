package com.zoho.accounts.zohoaccounts

/**
 * Internal wrapper callback used during the user login flow.
 *
 * On token fetch complete, if the logged-in user is an SSO account, marks the user as signed-in
 * in the local database and sets the reloaded user as the current user of [IAMOAuth2SDKImpl].
 * Then delegates to the caller's [callback].
 *
 * @param callback The original caller-supplied [IAMTokenCallback].
 * @param userData The [UserData] of the user being logged in.
 * @param impl Reference to the [IAMOAuth2SDKImpl] instance providing the context and current user.
 */
class LoginUserCallback(
    private val callback: IAMTokenCallback?,
    private val userData: UserData,
    private val impl: IAMOAuth2SDKImpl
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {
        callback?.onTokenFetchInitiated()
    }

    override fun onTokenFetchComplete(iAMToken: IAMToken) {
        // Only SSO accounts are marked signed in here; other accounts keep their stored flag
        // unchanged.
        if (userData.isSSOAccount) {
            DBHelper.getInstance(impl.mContext).updateIsUserSignedIn(userData.zuid, 1)
            // The user is reloaded after the update so the current user carries the new signed-in
            // value, not the stale copy held in userData.
            val updatedUser = DBHelper.getInstance(impl.mContext).getUser(userData.zuid)
            impl.currentUser = updatedUser
        }
        // The caller is notified only after the database and current user are updated, and a null
        // callback is skipped.
        callback?.onTokenFetchComplete(iAMToken)
    }

    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
        callback?.onTokenFetchFailed(iamErrorCodes)
    }
}
