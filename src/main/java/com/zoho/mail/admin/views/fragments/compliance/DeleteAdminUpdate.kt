/*
 * Hides the loader, then tells the adapter, when not null, that the row at bindingAdapterPosition
 * was removed.
 */
package com.zoho.mail.admin.views.fragments.compliance

internal class DeleteAdminUpdate (
    private val fragment: QuarantineNotificationFragment,
    private val bindingAdapterPosition: Int
) {
    fun execute() {
        fragment.viewModel.hideLoader()
        fragment.quarantineNotificationAdminAdapter?.notifyItemRemoved(bindingAdapterPosition)
    }
}
