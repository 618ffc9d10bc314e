/*
 * Returns a suspending block that schedules the notification with the chosen period, or with the
 * current frequency when none is chosen; success stores that period in UiState, while error only
 * shows the toast and hides the loader.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

/** Schedules the notification with the selected frequency. */
fun QuarantineNotificationFragment.scheduleNotificationWith(selectedValue : Any?) = suspend {

  // selectedValue must be a String or null, or this cast throws.
  val selectedPeriod = selectedValue as String?
  viewModel.showLoader()
  val response = viewModel.scheduleNotification(requireContext(), selectedPeriod ?: viewModel.uiState.value.notificationFrequency)
  if(response != null){

     when(response.status){

        ApiStatus.SUCCESS -> {  viewModel.updateUi(UiState(false, true, true, selectedPeriod ?: viewModel.uiState.value.notificationFrequency)) }

        ApiStatus.ERROR -> {
           response.errorResponse?.let { showToast(it) }
           viewModel.hideLoader()
        }
        else -> {}
     }
     
  }
  
}
