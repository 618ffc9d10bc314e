/*
 * Names the three spam setting groups, each using its own name as its type string.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

enum class SpamTypes(val type: String) {
    SpamProcessType("SpamProcessType"),
    SenderBasedAlerts("SenderBasedAlerts"),
    PostDeliverySpamChecks("PostDeliverySpamChecks"),
}
