/*
 * Wraps PlayBillManager to register a billing client, create and connect it for an activity, and
 * pass restored purchases to a callback.
 */
package com.zoho.signupuiframework.util

import android.app.Activity
import com.zoho.signupapiframework.paymentUtil.PlayBillClient
import com.zoho.signupapiframework.paymentUtil.PlayBillManager
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import java.util.ArrayList

object PaymentUtil {
    fun initPlayBillManager(activity: Activity, playBillClient: PlayBillClient) {
        // Offline, the method returns without setting up billing or reporting anything.
        if(SignupUIUtil.hasInternetConnections(activity))
        {
            PlayBillManager.initPlayBillManager(playBillClient)
            PlayBillManager.createBillingClient(activity)
            PlayBillManager.startBillingConnection()
        }
    }

    fun restorePurchase (callback : (ArrayList<PlayPurchase>) -> Unit) {
        // The purchase list from PlayBillManager is passed straight to the callback.
        PlayBillManager.initRestorePurchase {
            callback(it)
        }
    }
}
