/*
 * Holds the total, used and available license counts as preformatted strings.
 */
package com.zoho.mail.admin.compose.subscription

data class SubscriptionLicenseUiData(
    val total: String = "",
    val used: String = "",
    val available: String = ""
) {
}
