/*
 * Turns quarantine notifications off through the view model, mirroring the schedule update with
 * the flags inverted. Success makes the toggle unclickable and disables notifications. An error
 * toasts any message, then sets clickable and enabled back to true. The frequency is carried over
 * from the current uiState in both cases.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

internal class UnscheduleNotificationUpdate (
    private val fragment: QuarantineNotificationFragment
) {
    suspend fun execute() {
        fragment.viewModel.showLoader()
        val response =
            fragment.viewModel.unScheduleNotification(
                fragment.requireContext()
            )
        // A null response or any other status matches no branch, so the loader shown above is
        // never hidden.
        when (response?.status) {
            ApiStatus.SUCCESS -> {
                fragment.viewModel.updateUi(
                    UiState(
                        showLoader = false,
                        isToggleClickable = false,
                        isNotificationEnabled = false,
                        notificationFrequency = fragment.viewModel.uiState.value.notificationFrequency
                    )
                )
            }
            ApiStatus.ERROR -> {
                response.errorResponse?.let {
                    fragment.showToast(it)
                }
                // The unschedule call failed, so the state is set to show notifications as still
                // on.
                fragment.viewModel.updateUi(
                    UiState(
                        showLoader = false,
                        isToggleClickable = true,
                        isNotificationEnabled = true,
                        notificationFrequency = fragment.viewModel.uiState.value.notificationFrequency
                    )
                )
            }
            else -> {}
        }
    }
}
