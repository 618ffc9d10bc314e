/*
 * Registers and unregisters the single shared receiver object for restriction-change broadcasts on
 * an Activity, and swallows any exception from either call, such as unregistering a receiver that
 * was never registered.
 */
package com.zoho.mail.admin.utils.MDM

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

fun Activity.registerMDMreceiver() {
    try {
        val intentFilter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                EnterPriseBroadcastReciever,
                intentFilter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                EnterPriseBroadcastReciever,
                intentFilter
            )
        }


    } catch (e: Exception) {

    }
}

fun Activity.deRegisterMDMReceiver() {
    try {
        unregisterReceiver(EnterPriseBroadcastReciever)

    } catch (e: Exception) {

    }
}
