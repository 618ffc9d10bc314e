/*
 * Holds the renewal date, an optional amount and the days until expiry as display-ready strings.
 */
package com.zoho.mail.admin.compose.subscription

data class SubscriptionExpiryUiData(
    val renewalDate: String = "",
    val renewalAmount: String? = null,
    val expiresDays: String = ""
) {
}
