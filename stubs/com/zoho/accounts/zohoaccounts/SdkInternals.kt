// Stand-in for the sign-in SDK (not the real SDK): the small internal steps that the accounts
// package's own files call. There is no sign-in server; requests go through NetworkingUtil.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun fetchVerifyResponse(
    sdkImpl: IAMOAuth2SDKImpl,
    url: String,
    loginParams: HashMap<String, String>,
    headers: Map<String, String>
): IAMNetworkResponse? = NetworkingUtil.getInstance(sdkImpl.mContext).post(url, loginParams, headers)

internal fun notifyDeviceVerifyCallback(response: JSONObject?, callback: DeviceVerifyCallback) {
    callback.onResponse(response)
}

internal fun IAMNetworkResponse.handleJwtKeyResponse(callback: IAMTokenCallback) {
    if (isSuccess) {
        callback.onTokenFetchComplete(IAMToken(response.optString("jwt_key"), -1L))
    } else {
        iamErrorCodes.trace = exception
        callback.onTokenFetchFailed(iamErrorCodes)
    }
}

internal suspend fun launchFederatedSignIn(impl: IAMOAuth2SDKImpl, urlParams: MutableMap<String, String>) {
    impl.prepareFederatedSignin()
    val url = URLUtils.getIAMOAuthURL(impl.mContext, IAMConfig.getInstance().initScopes, urlParams)
    withContext(Dispatchers.Main) {
        impl.startChromeTabActivity(url, -1, true)
    }
}

internal fun completeHandshakeActivation(
    sdk: IAMOAuth2SDKImpl,
    fcmToken: String,
    handshakeID: String,
    response: IAMNetworkResponse?
) {
    if (response == null || !response.isSuccess) {
        LogUtil.sendLogs(response?.exception ?: Exception("handshake $handshakeID not activated"), sdk.mContext)
    }
}

internal fun fetchNotificationResponse(
    context: Context,
    url: String,
    header: HashMap<String, String>
): IAMNetworkResponse? = NetworkingUtil.getInstance(context).get(url, header)

internal fun sendInvalidHeaderCallback(callback: IAMTokenCallback?, header: HashMap<String, String>) {
    callback?.onTokenFetchFailed(Util.getErrorCode(header["header_error"]))
}
