/*
 * Passes a fetched user-info response, with its SSO, location, listener, base URL and login-flow
 * arguments, unchanged to the SDK implementation's setUserInfoFetched.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun applyFetchedUserInfo(
    impl: IAMOAuth2SDKImpl,
    response: IAMNetworkResponse,
    isSSOAccount: Boolean,
    location: String,
    userFetchListener: UserData.UserFetchListener?,
    baseURL: String?,
    isLoginFlow: Boolean,
) {
    impl.setUserInfoFetched(
        response,
        isSSOAccount,
        location,
        userFetchListener,
        baseURL,
        isLoginFlow,
    )
}
