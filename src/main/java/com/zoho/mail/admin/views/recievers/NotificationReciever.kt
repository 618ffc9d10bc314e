/*
 * Broadcast receiver whose onReceive override reads neither the context nor the intent.
 */
package com.zoho.mail.admin.views.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationReciever : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
