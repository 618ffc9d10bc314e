/*
 * A no-argument function object that calls the rejection-status callback once each time it is
 * invoked.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

internal class SpamProcessingViewRejectionAction(private val onSpamRejectionStatusChanged: () -> Unit): () -> Unit {

    override fun invoke() {
        onSpamRejectionStatusChanged.invoke()
    }

}
