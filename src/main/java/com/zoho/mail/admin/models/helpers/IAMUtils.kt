/*
 * Extension helpers on the IAM SDK. logoutCurrentUser signs out the current user. On success it
 * clears that user's tables and preferences, reinitialises the MDM config and unregisters chat,
 * then calls the success callback. setCurrentUserExt just forwards to setCurrentUser.
 */
package com.zoho.mail.admin.models.helpers

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.clearSharedPref
import com.zoho.mail.admin.utils.MDM.reInitializeMdmConfig
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.views.utils.removeAllTables
import com.zoho.mail.admin.views.utils.unregisterChat

fun IAMOAuth2SDK.logoutCurrentUser(
    context: Context,
    onLogoutSuccess: () -> Unit,
    onLogoutFailed: () -> Unit) {
    // With no current user it returns at once and neither callback runs. The zuid is read before
    // logout so that cleanup targets the user being signed out.
    val zuid = getCurrentUser()?.zuid?:return

    logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
        override fun onLogoutSuccess() {
            logger("iamutils","onLogoutSuccess..")
            logger("iamsignoutallusercase","loggedout... iamsignout.. isusersigned.. ${IAMOAuth2SDK.getInstance(MailAdminApplication.applicationContext()).isUserSignedIn}")
            logger("iamsignoutallusercase","loggedout... iamsignout...iscurrentOut.. ${IAMOAuth2SDK.getInstance(MailAdminApplication.applicationContext()).currentUser?.email?:""}")
            removeAllTables(context, zuid)
            clearSharedPref(context, zuid)
            reInitializeMdmConfig(context)
            unregisterChat(context)
            onLogoutSuccess.invoke()
        }

        override fun onLogoutFailed() {
            // On failure no local data is removed; only the caller's callback runs.
            onLogoutFailed.invoke()
        }
    })

}
fun IAMOAuth2SDK.setCurrentUserExt(userData: UserData?){
    setCurrentUser(userData)
}
