/*
 * Signs out every user held in the in-app signed-in user store, then wipes the local database.
 * signOutAllUsers loads the users through the repository and starts one logout per user at the
 * same time. It waits for all of them, then clears every table. logout turns the SDK's
 * callback-based logoutAndRemove into a suspend call and cleans that user's local data when it
 * succeeds.
 */
package com.zoho.mail.admin.models.helpers

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.mail.admin.models.db.InAppSignedInUserDatabase
import com.zoho.mail.admin.models.db.clearSharedPref
import com.zoho.mail.admin.models.repositories.InAppSignedInUserRepository
import com.zoho.mail.admin.utils.MDM.reInitializeMdmConfig
import com.zoho.mail.admin.views.utils.removeAllTables
import com.zoho.mail.admin.views.utils.unregisterChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class IAMSignOutAllUserUseCase{

    suspend fun signOutAllUsers(context: Context) {
        val iamoAuth2SDK = IAMOAuth2SDK.getInstance(context)
        // All database, repository and logout work runs on the IO dispatcher; only the SDK
        // instance is fetched before the switch.
        withContext(Dispatchers.IO) {
            try {
                val dao = InAppSignedInUserDatabase.getInstance(context.applicationContext).inAppSignedInUsersDao()
                val repository = InAppSignedInUserRepository(dao)
                val allUsers = repository.getAllUsers(iamoAuth2SDK)
                // Log out every signed-in user in parallel and wait for all of them
                allUsers.map { userData ->
                    async {
                        // Null entries in the user list are skipped, so their async simply yields
                        // null.
                        userData?.let {
                            logout(context, iamoAuth2SDK, it)
                        }
                    }
                }.awaitAll()
                // Runs only after every logout has finished, whether it succeeded or failed, so
                // each user's cleanup is done before the shared tables are cleared.
                InAppSignedInUserDatabase.getInstance(context).clearAllTables()
            } catch (e: Exception) {
                // Any exception from the database, the repository or awaitAll is printed and
                // swallowed, so the caller never sees a failure.
                e.printStackTrace()
            }
        }
    }
    private suspend fun logout(
        context: Context,
        iamoAuth2SDK: IAMOAuth2SDK,
        userData: UserData
    ): Boolean {
        // Resumes with true only after the user's tables, preferences, MDM config and chat
        // registration are handled, and with false on failure.
        return suspendCancellableCoroutine { continuation ->
            iamoAuth2SDK.logoutAndRemove(true, userData, object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() {
                    val zuid = userData.zuid
                    removeAllTables(context, zuid)
                    clearSharedPref(context, zuid)
                    reInitializeMdmConfig(context)
                    unregisterChat(context)
                    continuation.resume(true)
                }

                override fun onLogoutFailed() {
                    continuation.resume(false)
                }
            })
        }
    }
}
