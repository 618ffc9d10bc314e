/*
 * Reacts to the result of a forced token fetch for one user and hands it to
 * impl.checkAndLogoutUser together with the caller's CheckAndLogoutCallBack. Success and failure
 * both end in that same call, so the caller gets a logout-or-retain decision either way.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class CheckAndLogoutTokenCallback(
    private val token: IAMToken,
    private val impl: IAMOAuth2SDKImpl,
    private val user: UserData,
    private val forceTokenReason: String,
    private val checkAndLogoutCallBack: CheckAndLogoutCallBack
) : IAMTokenCallback() {
    override fun onTokenFetchInitiated() {}
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        // The refresh time is recorded only when the constructor's token has status OK, and it is
        // keyed by the user's zuid and the forced-refresh reason.
        if (token.status == IAMErrorCodes.OK) {
            DBHelper.getInstance(impl.mContext).updateLastTokenRefreshTime(
                user.zuid,
                forceTokenReason,
                System.currentTimeMillis()
            )
        }
        impl.checkAndLogoutUser(iamToken, checkAndLogoutCallBack)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
        // Failures are logged except invalid_mobile_code.
        if (errorCode != IAMErrorCodes.invalid_mobile_code) LogUtil.sendLogs(
            Throwable("zuid:" + errorCode?.name + ':' + errorCode?.trace)
        )
        // Wraps the error code in an IAMToken so checkAndLogoutUser receives a token on the
        // failure path too.
        impl.checkAndLogoutUser(IAMToken(errorCode), checkAndLogoutCallBack)
    }
}
