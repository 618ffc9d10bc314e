package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun verifyPushAsync(accountsHandler: AccountsHandler?, context: Context, authToken: String?, num: Int, sessionToken: String?, pushType: String?, user: UserData?, impl: IAMOAuth2SDKImpl, callback: AccountRecoveryCallback) {
        // The network call runs on IO; the response is handed back on the main thread.
        withContext(Dispatchers.IO){
            // If accountsHandler is null this block yields null and the call is skipped. Otherwise
            // a null authToken throws here, on the IO thread.
            accountsHandler?.verifyPush(context,authToken!!,num,sessionToken,pushType,user)
        }.run {
            withContext(Dispatchers.Main) {
                // this@run is the IO block's result, which may be null, and it is passed on
                // unchanged.
                impl.handleRecoveryIAMNetworkResponse(this@run, callback)
            }
        }
}
