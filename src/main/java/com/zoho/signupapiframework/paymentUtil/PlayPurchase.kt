/*
 * Carries one purchase's state, order id, token, payload, time, signature, acknowledgement and
 * auto-renew flags.
 */
package com.zoho.signupapiframework.paymentUtil

data class PlayPurchase(
    val purchaseState: Int,
    val orderID: String,
    val isAcknowledged: Boolean,
    val purchaseToken: String,
    val developerPayload: String,
    val purchaseTime: Long,
    val signature: String,
    val isAutoRenewing: Boolean
)
