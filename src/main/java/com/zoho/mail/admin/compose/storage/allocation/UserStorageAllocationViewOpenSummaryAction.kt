/*
 * Function class that wraps the summary navigation callback, so the summary row gets a no-argument
 * click handler.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Plain pass-through to the summary navigation callback, taking no arguments.
 */
internal class UserStorageAllocationViewOpenSummaryAction(
    private val onNavigateToAllocationSummary: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onNavigateToAllocationSummary()
}
