/*
 * Sends this device's details through AccountsHandler on the IO dispatcher, then passes the
 * network result to impl.handleUpdatedDeviceDetailResponse on the main thread, which reports to
 * the listener.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun performDeviceDetailsUpdate(
    accountsHandler: AccountsHandler?,
    context: Context,
    authToken: String,
    user: UserData,
    impl: IAMOAuth2SDKImpl,
    callback: UpdateDeviceDetailListener
) {
    // If accountsHandler is null, nwResponse is null and is still passed on to the handler.
    val nwResponse = withContext(Dispatchers.IO) {
        accountsHandler?.updateDeviceDetails(
            context,
            authToken,
            user
        )
    }
    withContext(Dispatchers.Main) {
        impl.handleUpdatedDeviceDetailResponse(nwResponse, callback)
    }
}
