/*
 * Receives the outcome of a device-details update, stores a launch-sync count for the token and
 * sends a log.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener

internal class UpdateDeviceDetailCallback(private val context: Context, private val iamToken: IAMToken, private val impl: IAMOAuth2SDKImpl) : UpdateDeviceDetailListener {
    override fun onSuccess(message: String) {
        // Success resets the count to 0.
        Util.updateLaunchSyncCount(context, iamToken, 0)
        LogUtil.sendLogs(Exception(message))
    }

    override fun onFailure(errorCodes: IAMErrorCodes) {
        // Failure sets the count to 10 and logs the error code's trace.
        Util.updateLaunchSyncCount(context, iamToken, 10)
        LogUtil.sendLogs(Exception(errorCodes.trace), impl.mContext)
    }
}
