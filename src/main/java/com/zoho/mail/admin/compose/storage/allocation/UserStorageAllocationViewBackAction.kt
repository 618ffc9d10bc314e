/*
 * Function class holding one back callback; each invoke calls that callback.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Pass-through to the back press callback.
 */
internal class UserStorageAllocationViewBackAction(
    private val onBackPressed: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onBackPressed()
}
