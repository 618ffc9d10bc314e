package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

/**
 * Hands the token to the app for the close-account check.
 */
internal fun sendCloseAccountToken(
    sdk: IAMOAuth2SDKImpl,
    user: UserData,
    token: IAMToken,
    callback: CheckAndLogoutCallBack
) {
    // The literal "close_account" tags this check so the app can tell it apart from forced-logout
    // reasons.
    sdk.sendTokenToAppForCheckAndLogout(
        user,
        token,
        callback,
        "close_account"
    )
}
