/*
 * Converts a Play Billing Purchase into a PlayPurchase field by field, turning a missing orderId
 * into an empty string.
 */
package com.zoho.signupapiframework.paymentUtil

import com.android.billingclient.api.Purchase

internal fun Purchase.toPlayPurchase() = PlayPurchase(
    purchaseState = purchaseState,
    orderID = orderId ?: "",
    isAcknowledged = isAcknowledged,
    purchaseToken = purchaseToken,
    developerPayload = developerPayload,
    purchaseTime = purchaseTime,
    signature = signature,
    isAutoRenewing = isAutoRenewing
)
