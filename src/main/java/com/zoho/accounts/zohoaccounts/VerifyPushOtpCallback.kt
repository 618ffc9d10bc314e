/*
 * Waits for a token fetch, then passes the fetched token with the stored session and push details
 * to verifyPush, or forwards the fetch error code to the recovery callback.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback

class VerifyPushOtpCallback(
    private val impl: IAMOAuth2SDKImpl,
    private val context: Context,
    private val user: UserData?,
    private val num: Int,
    private val sessionToken: String,
    private val pushType: String,
    private val accountRecoveryCallback: AccountRecoveryCallback
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {}

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        // user must be non-null here; a null user throws NullPointerException before verifyPush
        // runs.
        impl.verifyPush(context, user!!, iamToken, num, sessionToken, pushType, accountRecoveryCallback)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
            accountRecoveryCallback.onFailure(errorCode)
    }

}
