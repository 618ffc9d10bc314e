package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

/**
 * Hands the token to the app, tagged with the name of the forced-logout reason.
 */
internal fun sendTokenForForcedLogout(
    sdk: IAMOAuth2SDKImpl,
    user: UserData,
    token: IAMToken,
    callback: CheckAndLogoutCallBack,
    forceTokenReason: ForceTokenReason
) {
    // The enum constant's name is the tag, so renaming a ForceTokenReason constant changes what
    // the app receives.
    sdk.sendTokenToAppForCheckAndLogout(
        user,
        token,
        callback,
        forceTokenReason.name
    )
}
