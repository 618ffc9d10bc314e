/*
 * Wraps a list callback as a function object; each invocation forwards the same list unchanged.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

class PostDeliveryCheckSheetOpener(
    private val onOpenPostDeliverySpamCheckBottomSheet: (List<SpamUiData>) -> Unit
) : (List<SpamUiData>) -> Unit {
    override fun invoke(it: List<SpamUiData>) {
        onOpenPostDeliverySpamCheckBottomSheet.invoke(it)
    }
}
