/*
 * Singleton no-argument function; each call returns Unit at once and touches no state.
 */
package com.zoho.mail.admin.compose.securityCompliance.spamProcessing

/**
 * No-op action; invoking it does nothing, so it suits slots where no action is wanted.
 */
internal object SpamProcessingViewEmptyDismissAction: () -> Unit {
    override fun invoke() {}

}
