/*
 * Ends a signed-in session and wipes local data. On a successful logout the app restarts from its
 * launch screen with a cleared task stack. On failure the user stays on the current screen and
 * sees a toast.
 */
package com.zoho.mail.admin.views.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.db.MailAdminDatabase
import com.zoho.mail.admin.models.helpers.logoutCurrentUser
import com.zoho.mail.admin.models.utils.unregisterNotificationApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Signs the current user out: the device is unregistered from push first, and the sign-out itself
 * follows whatever that request answers (signOutCurrentUser).
 */
fun signoutApp(activity: Activity, context: Context, coroutineScope: CoroutineScope) {
    // The cast throws ClassCastException unless the activity is an AppCompatActivity.
    unregisterNotificationApi(context, activity as AppCompatActivity, coroutineScope)
}

/**
 * Logs the current user out of the sign-in SDK, which also clears the user's tables, preferences
 * and chat registration; the app then starts again from its launch screen.
 */
fun signOutCurrentUser(activity: Activity, context: Context, coroutineScope: CoroutineScope) {
    IAMOAuth2SDK.getInstance(context).logoutCurrentUser(
        context,
        onLogoutSuccess = {
            coroutineScope.launch(Dispatchers.Main) {
                // Runs on the main dispatcher because it starts an activity. If the scope is
                // cancelled first, the restart never happens.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // CLEAR_TASK together with NEW_TASK removes every screen of the old session from
                // the back stack.
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(launchIntent)
                activity.finish()
            }
        },
        onLogoutFailed = {
            coroutineScope.launch(Dispatchers.Main) {
                // The session is left in place, and only a toast tells the user.
                shortToastShow(context.getString(R.string.label_something_went_wrong), context)
            }
        }
    )
}

/**
 * Empties the user's local database (users, groups, members, domains). Room does not allow this
 * on the main thread, so it runs on its own thread.
 */
fun removeAllTables(context: Context, zuid: String?) {
    if (zuid.isNullOrEmpty()) return
    // applicationContext keeps the thread from holding the activity, and the caller is not told
    // when clearing ends. A null or empty zuid does nothing, since the database is chosen per
    // zuid.
    Thread {
        MailAdminDatabase.getDatabase(context.applicationContext, zuid).clearAllTables()
    }.start()
}
