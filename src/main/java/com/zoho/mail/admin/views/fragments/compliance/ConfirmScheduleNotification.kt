/*
 * Returns a suspending block that shows the loader, asks the view model to schedule the
 * notification, then rebuilds UiState from the result; a null response or other status changes
 * nothing further here.
 */
package com.zoho.mail.admin.views.fragments.compliance

import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.viewmodels.UiState

/** A utility function to create schedule notification API call. */
fun QuarantineNotificationFragment.confirmScheduleNotification() = suspend {
  
   viewModel.showLoader()
   val response = viewModel.scheduleNotification(requireContext())
   
   if(response != null){
      
      when(response.status){
         
         // Success sets the flags to (false, true, true) and keeps the current frequency; the
         // error branch below sets them all to false.
         ApiStatus.SUCCESS -> { viewModel.updateUi(UiState(false, true, true, (viewModel.uiState.value as UiState).notificationFrequency )) }
         ApiStatus.ERROR -> { response.errorResponse?.let { errorResponse -> showToast(errorResponse) }

            //update ui
            viewModel.updateUi(UiState(false, false, false, (viewModel.uiState.value as UiState).notificationFrequency))
         }
         else -> {}
      }
      
   }
  
}
