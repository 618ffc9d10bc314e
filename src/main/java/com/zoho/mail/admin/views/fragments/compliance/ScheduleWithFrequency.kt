/*
 * Schedules notifications with the given frequency string. On success it stores that same string
 * as notificationFrequency, with the toggle clickable and notifications enabled. On error it only
 * toasts any message and hides the loader, leaving the toggle and frequency as they were.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

internal class ScheduleWithFrequency (
    private val data: String, private val fragment: QuarantineNotificationFragment
) {
    suspend fun execute() {
        fragment.viewModel.showLoader()
        val response =
            fragment.viewModel.scheduleNotification(
                fragment.requireContext(),
                data
            )
        // A null response or any other status skips both branches, leaving the loader shown.
        when (response?.status) {
            ApiStatus.SUCCESS -> {
                fragment.viewModel.updateUi(
                    UiState(
                        showLoader = false,
                        isToggleClickable = true,
                        isNotificationEnabled = true,
                        notificationFrequency = data
                    )
                )
            }
            ApiStatus.ERROR -> {
                response.errorResponse?.let {
                    fragment.showToast(it)
                }
                // Only the loader changes on failure, so the previous toggle and frequency state
                // remains.
                fragment.viewModel.hideLoader()
            }
            else -> {}
        }
    }
}
