/*
 * A function object that forwards each call to the bottom-sheet dismiss callback it was built
 * with.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

internal class SpamProcessingViewDismissAction(private val onDismissActionBottomSheet: () -> Unit): () -> Unit {
    override fun invoke() {
        onDismissActionBottomSheet.invoke()
    }

}
