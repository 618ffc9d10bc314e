package com.zoho.mail.admin.compose.storage.allocation

/**
 * Same pass-through to summary navigation as UserStorageAllocationViewOpenSummaryAction, used from a
 * separate call site.
 */
internal class UserStorageAllocationViewLambda11_5_2_1_1(
    private val onNavigateToAllocationSummary: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onNavigateToAllocationSummary()
}
