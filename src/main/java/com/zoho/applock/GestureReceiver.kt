/*
 * A broadcast receiver tied to one activity that watches for system dialogs closing. When the
 * reason is that recent apps were opened and the HIDE_FROM_RECENTS setting read through
 * AppLockUtil is on, it marks the activity's window as secure, which keeps its content out of the
 * recents preview.
 */
package com.zoho.applock

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager

class GestureReceiver(val activity:Activity) : BroadcastReceiver() {
    val SYSTEM_DIALOG_REASON_KEY = "reason"
    val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
            if (reason != null) {
                if (reason == SYSTEM_DIALOG_REASON_RECENT_APPS && AppLockUtil.getBoolean(
                        "HIDE_FROM_RECENTS",
                        Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)) {
                    // The flag is only ever added here and never cleared, so once set it stays on
                    // the window.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }
}
