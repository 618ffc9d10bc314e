/*
 * Forwards a list of SpamUiData items, unchanged, to the callback that opens the processing-type
 * bottom sheet.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

internal class SpamProcessingViewOpenTypeSheetAction(private val onOpenSpamProcessTypeBottomSheet: (List<SpamUiData>) -> Unit): (List<SpamUiData>) -> Unit {

    override fun invoke(items: List<SpamUiData>) {
        onOpenSpamProcessTypeBottomSheet.invoke(items)
    }
}
