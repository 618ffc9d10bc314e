/*
 * Logs out the signed-in user through the SDK and, only when logout succeeds, removes that user's
 * local tables, shared preferences and chat registration before calling back; a second extension
 * sets the current user directly.
 */
package com.zoho.mail.admin.models.helpers

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.clearSharedPref
import com.zoho.mail.admin.views.utils.removeAllTables
import com.zoho.mail.admin.views.utils.unregisterChat

fun IAMOAuth2SDK.logoutCurrentUser(context: Context, onLogoutSuccess: () -> Unit, onLogoutFailed: () -> Unit) {
    // With no current user, or one without a zuid, nothing runs and neither callback fires.
    this.currentUser?.let {
        it.zuid?.let { zuid ->
            this.logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    removeAllTables(context, zuid)
                    clearSharedPref(context, zuid)
                    unregisterChat(context)
                    onLogoutSuccess.invoke()
                }

                // Failure leaves all local data untouched.
                override fun onLogoutFailed() {
                    onLogoutFailed.invoke()
                }
            })
        }
    }
}

fun IAMOAuth2SDK.setCurrentUserExt(userData: UserData?) {
    this.currentUser = userData
}
