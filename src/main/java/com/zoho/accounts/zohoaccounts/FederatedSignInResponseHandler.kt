/*
 * Turns a federated sign-in network response into the next sign-in step. On success it takes the
 * "tok" value as fs_token and then either opens the OAuth URL in a Chrome tab or launches
 * launchFederatedSignIn. On failure it reports the response's error code and exception to the
 * token callback.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun handleFederatedSignInResponse(
    response: IAMNetworkResponse,
    iamTokenCallback: IAMTokenCallback,
    impl: IAMOAuth2SDKImpl
) {
    if (response.isSuccess) {
        // Stored in a static field so that a later step of the sign-in can deliver its result to
        // this callback.
        IAMOAuth2SDKImpl.tokenCallback = iamTokenCallback
        val params = response.response
        val urlParams: MutableMap<String, String> = hashMapOf()
        if (impl.mContext != null && Util.isOneAuth(impl.mContext)) {
            // The is_new_app flag is added only when a context exists and Util.isOneAuth is true
            // for it.
            urlParams["is_new_app"] = "true"
        }
        urlParams["fs_token"] = params.optString("tok")
        // The branch depends on whether a "publickey" value is stored in either preference store.
        if (PreferenceHelper.getFromEncryptedPrefAndSharedPref(impl.mContext, "publickey") != null){
            val url = URLUtils.getIAMOAuthURL(impl.mContext, IAMConfig.getInstance().initScopes, urlParams)
            impl.startChromeTabActivity(url, -1, true)
        } else {
            try{
                GlobalScope.launch {
                    launchFederatedSignIn(impl,urlParams)
                }
            }catch (e : Exception){
                LogUtil.sendLogs(e, impl.mContext)
                val iamErrorCodes = IAMErrorCodes.federated_sign_in_failed
                iamErrorCodes.trace = e
                iamTokenCallback.onTokenFetchFailed(iamErrorCodes)
            }

        }
    } else {
        // The failure path copies the response's exception into the error code's trace before
        // reporting it.
        val iamErrorCodes = response.iamErrorCodes
        iamErrorCodes.trace = response.exception
        iamTokenCallback.onTokenFetchFailed(iamErrorCodes)
    }
}
