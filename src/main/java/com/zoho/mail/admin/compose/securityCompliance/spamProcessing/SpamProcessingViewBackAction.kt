/*
 * Wraps a back-press callback as a function object that forwards each invocation unchanged.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

internal class SpamProcessingViewBackAction(private val onBackPressed: () -> Unit): () -> Unit {

    override fun invoke() {
        onBackPressed.invoke()
    }

}
