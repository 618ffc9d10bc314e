/*
 * Invoking forwards to the stored onClickRetry. Whatever that lambda does, including throwing,
 * passes through unchanged.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

/**
 * Wraps the retry callback so it can be passed as a plain no-argument function.
 */
internal class ExcludedEmailAddressNoInternetRetryAction(
    private val onClickRetry: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() = onClickRetry()
}
