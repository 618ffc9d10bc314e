/*
 * Singleton of the list-to-Unit function type, so every user shares one stateless instance.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

/**
 * Ignores the list it receives; passing it has no effect.
 */
internal object SpamProcessingContentEmptySenderAlertSheetAction: (List<SpamUiData>) -> Unit {
    override fun invoke(items: List<SpamUiData>) {}
}
