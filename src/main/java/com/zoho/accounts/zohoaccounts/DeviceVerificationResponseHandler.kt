/*
 * Turns a device verification error response into a callback outcome. A password-token error
 * either fails at once, or triggers one reauthentication followed by a single retry of the status
 * check, guarded by isRetry. An invalid OAuth token cause is reported as is. Anything else becomes
 * device_verification_failed, with a description taken from the response.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

internal suspend fun handleDeviceVerificationResponse(
    apiResponse: JSONObject,
    callback: DeviceVerificationStatusCallback,
    isRetry: Boolean,
    context: Context,
    user: UserData,
    handler: AccountsHandler,
    authToken: String,
    fcmToken: String
) {
    when {
        apiResponse.optString("code") == "RA102" ||
        apiResponse.optString("error") == "invalid_password_token" -> {
            if (IAMConfig.getInstance().shouldSeamlessEnhanceScope()) {
                callback.onError(IAMErrorCodes.seamless_enhance_failed)
            } else {
                // A second password-token error after a retry stops here, so reauthentication and
                // the status check cannot call each other without end.
                if (isRetry) {
                    val deviceVerificationFailed = IAMErrorCodes.device_verification_failed
                    deviceVerificationFailed.setDescription("Stopped process to prevent infinite looping")
                    callback.onError(deviceVerificationFailed)
                    return
                }
                IAMOAuth2SDK
                    .getInstance(context)
                    .reAuthenticate(user, null, object : IAMTokenCallback() {
                        override fun onTokenFetchComplete(iamToken: com.zoho.accounts.zohoaccounts.IAMToken) {
                            // The token callback is not suspending, so the suspend status check is
                            // launched in GlobalScope. It passes true as the retry flag, which
                            // sends a repeat failure to the isRetry branch.
                            GlobalScope.launch {
                                handler.checkDeviceVerificationStatus(
                                    user,
                                    authToken,
                                    context,
                                    fcmToken,
                                    callback,
                                    true
                                )
                            }
                        }

                        override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                            callback.onError(errorCode ?: IAMErrorCodes.scope_enhancement_failed)
                        }

                        override fun onTokenFetchInitiated() {
                        }
                    })
            }
        }
        apiResponse.optString("cause") == IAMErrorCodes.INVALID_OAUTHTOKEN.name -> {
            callback.onError(IAMErrorCodes.INVALID_OAUTHTOKEN)
        }
        else -> {
            val errorCode = IAMErrorCodes.device_verification_failed
            when {
                // The description prefers cause, then error, then the whole JSON text; for example
                // {"error":"x"} with no cause gives the description x.
                apiResponse.has("cause") -> errorCode.setDescription(apiResponse.getString("cause"))
                apiResponse.has("error") -> errorCode.setDescription(apiResponse.getString("error"))
                else -> errorCode.setDescription(apiResponse.toString())
            }
            callback.onError(errorCode)
        }
    }
}
