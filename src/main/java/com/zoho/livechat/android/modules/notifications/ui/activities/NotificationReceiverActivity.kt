/*
 * An activity with no screen of its own: on creation it calls ZohoSalesIQ.present() and then
 * finishes at once.
 */
package com.zoho.livechat.android.modules.notifications.ui.activities

import android.os.Bundle
import com.zoho.livechat.android.ui.activities.SalesIQBaseActivity
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Receives the tap on a chat notification: opens the chat and closes itself.
 */
class NotificationReceiverActivity : SalesIQBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZohoSalesIQ.present()
        finish()
    }
}
