/*
 * Asks the view model to delete the entry at index, passing the application context rather than
 * the fragment's own.
 */
package com.zoho.mail.admin.views.fragments.compliance

internal class DeleteAdminItem(
    private val fragment: QuarantineNotificationFragment, private val index: Int
) {
    suspend fun execute() {
        fragment.viewModel.delete(
            index,
            fragment.requireContext().applicationContext
        )
    }
}
