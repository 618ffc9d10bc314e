package com.zoho.mail.admin.compose.storage.allocation

/**
 * Same pass-through to summary navigation as the 11_5_1_1 handler, used from a separate call site.
 */
internal class UserStorageAllocationViewLambda11_5_2_1_1(
    private val onNavigateToAllocationSummary: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onNavigateToAllocationSummary()
}
