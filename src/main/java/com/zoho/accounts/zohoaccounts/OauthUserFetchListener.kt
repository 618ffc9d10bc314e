package com.zoho.accounts.zohoaccounts

/**
 * Logs in the fetched user; if the user is already logged in, revokes the new
 * refresh token and fetches a token for the existing user instead.
 */
internal class OauthUserFetchListener(
    private val locationMeta: String?,
    private val sdk: IAMOAuth2SDKImpl,
    private val refreshToken: String?,
    private val accessToken: InternalIAMToken?,
    private val clientSecret: String,
    private val urlFor: String,
    private val accountsBaseUrl: String,
) : UserData.UserFetchListener {
    override fun onSuccess(userData: UserData) {
        userData.locationMeta = locationMeta
        // The refresh token is asserted non-null here; a null value throws before login.
        sdk.checkAddAndLoginUser(
            userData, refreshToken!!, accessToken, clientSecret,
            IAMOAuth2SDKImpl.tokenCallback, urlFor
        )
        // Sync starts after add-and-login, using the fetched access token.
        sdk.launchSync(userData, IAMToken(accessToken))
    }

    override fun onFailed(errorCode: IAMErrorCodes) {
        if (errorCode === IAMErrorCodes.user_already_logged_in) {
            // For a duplicate login, the newly issued refresh token is revoked so only the
            // existing session stays.
            AccountsHandler.getInstance(sdk.mContext)
                .revoke(accountsBaseUrl, refreshToken, null)
            // The existing user's zuid comes from the error code; if no user matches, no callback
            // fires.
            val user = sdk.getUser(errorCode.zuid)
            if (user != null) {
                sdk.getToken(user, FetchOauthTokenCallback(sdk, user, urlFor, errorCode))
            }
        } else {
            sdk.handleFailureTokenCallback(urlFor, errorCode)
        }
    }
}
