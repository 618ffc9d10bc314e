/*
 * Reacts to restriction-change broadcasts by reading the app's current managed configuration from
 * RestrictionsManager and handing that bundle, with the received context, to processRestrictions
 * to be stored.
 */
package com.zoho.mail.admin.utils.MDM

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager

object EnterPriseBroadcastReciever : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).applicationRestrictions.also {
            processRestrictions(
                it,
                context
            )
        }

    }
}
