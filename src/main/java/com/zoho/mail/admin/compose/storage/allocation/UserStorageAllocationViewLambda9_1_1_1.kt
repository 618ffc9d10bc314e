package com.zoho.mail.admin.compose.storage.allocation

/**
 * Pass-through to the back press callback.
 */
internal class UserStorageAllocationViewLambda9_1_1_1(
    private val onBackPressed: (() -> Unit)
) : (() -> Unit) {
    override fun invoke() = onBackPressed()
}
