/*
 * Receives Google Play Billing purchase updates by implementing the billing library's
 * PurchasesUpdatedListener callback.
 */
package com.zoho.mail.admin.views.utils

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PlayBillingManager : PurchasesUpdatedListener {
    /**
     * The purchase list p1 is nullable, so any handling must allow for no list.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        TODO("not implemented")
    }
}
