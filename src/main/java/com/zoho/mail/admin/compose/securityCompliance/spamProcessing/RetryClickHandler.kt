/*
 * Wraps a retry callback as a function object that forwards each call.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

class RetryClickHandler(private val onClickRetry: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClickRetry.invoke()
    }
}
