/*
 * Refreshes a user's profile once a token is available. It fetches user info with that token,
 * copies over the stored user's location meta, saves the result to the local database, then
 * reports success or failure to the caller's listener.
 */
package com.zoho.accounts.zohoaccounts

internal class UpdateUserInfoTokenCallback(
    private val sdkImpl: IAMOAuth2SDKImpl,
    private val location: String,
    private val baseUrl: String,
    private val isSsoAccount: Boolean,
    private val user: UserData,
    private val userFetchListener: UserData.UserFetchListener
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {}

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        sdkImpl.fetchUserInfo(
            iamToken.token,
            location,
            baseUrl,
            isSsoAccount,
            object : UserData.UserFetchListener {
                override fun onSuccess(userData: UserData) {
                    // Keeps the location meta of the user passed in, so the saved record does not
                    // lose it.
                    userData.setLocationMeta(user.locationMetaString)
                    DBHelper.getInstance(sdkImpl.mContext).updateOrAddUser(userData)
                    userFetchListener.onSuccess(userData)
                }

                override fun onFailed(errorCode: IAMErrorCodes) {
                    userFetchListener.onFailed(errorCode)
                }
            },
            false
        )
    }

    /**
     * Token failure reaches the same listener as a failed fetch.
     */
    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        userFetchListener.onFailed(errorCode)
    }
}
