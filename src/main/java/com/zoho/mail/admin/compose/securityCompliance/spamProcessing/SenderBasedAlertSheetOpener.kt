/*
 * Wraps a list callback as a function object; each invocation forwards the same list unchanged.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

class SenderBasedAlertSheetOpener(
    private val onOpenSenderBasedAlertBottomSheet: (List<SpamUiData>) -> Unit
) : (List<SpamUiData>) -> Unit {
    override fun invoke(it: List<SpamUiData>) {
        onOpenSenderBasedAlertBottomSheet.invoke(it)
    }
}
