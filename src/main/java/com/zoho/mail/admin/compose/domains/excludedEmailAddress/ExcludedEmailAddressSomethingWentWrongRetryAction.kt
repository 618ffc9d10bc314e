/*
 * Implements Function0 around a privately held lambda, so it fits any () -> Unit parameter.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

/**
 * Same wrapper as the first retry action; invoking it just calls onClickRetry.
 */
internal class ExcludedEmailAddressSomethingWentWrongRetryAction(
    private val onClickRetry: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() = onClickRetry()
}
