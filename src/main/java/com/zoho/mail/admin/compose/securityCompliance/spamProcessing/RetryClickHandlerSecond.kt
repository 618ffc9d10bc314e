/*
 * Same forwarding wrapper as RetryClickHandler: each invocation calls the held retry callback
 * once.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

class RetryClickHandlerSecond(private val onClickRetry: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClickRetry.invoke()
    }
}
