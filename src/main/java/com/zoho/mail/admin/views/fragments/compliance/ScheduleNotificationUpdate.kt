/*
 * Turns quarantine notifications on through the view model and maps the result onto the fragment's
 * UI state. The loader is shown before the suspending call. On success the toggle becomes
 * clickable and notifications are enabled. On error any error response is toasted and both flags
 * are set false. The current notificationFrequency is copied from uiState, so the frequency never
 * changes here.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

internal class ScheduleNotificationUpdate (
    private val fragment: QuarantineNotificationFragment
) {
    suspend fun execute() {
        fragment.viewModel.showLoader()
        val response =
            fragment.viewModel.scheduleNotification(
                fragment.requireContext()
            )
        // A null response or any other status matches neither branch, so no state is updated and
        // the loader stays shown.
        when (response?.status) {
            ApiStatus.SUCCESS -> {
                fragment.viewModel.updateUi(
                    UiState(
                        showLoader = false,
                        isToggleClickable = true,
                        isNotificationEnabled = true,
                        notificationFrequency = fragment.viewModel.uiState.value.notificationFrequency
                    )
                )
            }
            // Here response is non-null, because a null response would have fallen to else.
            ApiStatus.ERROR -> {
                response.errorResponse?.let {
                    fragment.showToast(it)
                }
                fragment.viewModel.updateUi(
                    UiState(
                        showLoader = false,
                        isToggleClickable = false,
                        isNotificationEnabled = false,
                        notificationFrequency = fragment.viewModel.uiState.value.notificationFrequency
                    )
                )
            }
            else -> {}
        }
    }
}
