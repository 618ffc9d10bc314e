/*
 * Relays a token fetch result for one user to the SDK's success or failure handler for urlFor,
 * first making that user the current user on success.
 */
package com.zoho.accounts.zohoaccounts

internal class FetchOauthTokenCallback(
    private val sdk: IAMOAuth2SDKImpl,
    private val user: UserData,
    private val urlFor: String,
    private val errorCode: IAMErrorCodes,
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() = Unit

    override fun onTokenFetchComplete(token: IAMToken?) {
        IAMOAuth2SDK.getInstance(sdk.mContext).currentUser = user
        sdk.handleSuccessTokenCallback(urlFor, token, IAMOAuth2SDKImpl.tokenCallback)
    }

    override fun onTokenFetchFailed(tokenErrorCode: IAMErrorCodes?) {
        // A null error from the fetch falls back to the error code given at construction.
        val finalError = tokenErrorCode ?: errorCode
        sdk.handleFailureTokenCallback(urlFor, finalError)
    }
}
