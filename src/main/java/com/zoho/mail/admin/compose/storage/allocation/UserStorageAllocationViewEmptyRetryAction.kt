/*
 * Stateless singleton used as the view's default retry handler.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Default no-op used when a caller gives no handler.
 */
internal object UserStorageAllocationViewEmptyRetryAction : (() -> Unit) {
    override fun invoke() = Unit
}
