/*
 * Stateless singleton that the view uses as its default summary navigation handler.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Default no-op used when a caller gives no handler.
 */
internal object UserStorageAllocationViewEmptyOpenSummaryAction : (() -> Unit) {
    override fun invoke() = Unit
}
