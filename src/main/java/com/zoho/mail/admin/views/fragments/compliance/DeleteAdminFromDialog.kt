/*
 * Shows the view model's loader, then calls the fragment's deleteAdmin with the stored position.
 */
package com.zoho.mail.admin.views.fragments.compliance

internal class DeleteAdminFromDialog(
    private val fragment: QuarantineNotificationFragment, private val position: Int
) {
    suspend fun execute() {
        fragment.viewModel.showLoader()
        fragment.deleteAdmin(position)
    }
}
