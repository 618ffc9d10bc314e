/*
 * Returns a suspending block that shows the loader, asks the view model to unschedule the
 * notification, then rebuilds UiState keeping the current frequency; a null response or other
 * status changes nothing further here.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

/** A utility function to create un-schedule notification API call. */
fun QuarantineNotificationFragment.confirmUnScheduleNotification() = suspend {
  
   viewModel.showLoader()
   val response = viewModel.unScheduleNotification(requireContext())

   if (response != null) {

      when(response.status) {

         ApiStatus.SUCCESS -> {
           
            viewModel.updateUi(UiState(false, false, false, (viewModel.uiState.value as UiState).notificationFrequency))

         }
         // Error restores (false, true, true), the reverse of the all-false success state.
         ApiStatus.ERROR -> {
            response.errorResponse?.let { showToast(it) }
            //update ui
            viewModel.updateUi(UiState(false, true, true, (viewModel.uiState.value as UiState).notificationFrequency))
         }
         else -> {}
      }

   }
}
