package com.zoho.mail.admin.compose.storage.allocation

/**
 * Plain pass-through to the summary navigation callback, taking no arguments.
 */
internal class UserStorageAllocationViewLambda11_5_1_1(
    private val onNavigateToAllocationSummary: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onNavigateToAllocationSummary()
}
