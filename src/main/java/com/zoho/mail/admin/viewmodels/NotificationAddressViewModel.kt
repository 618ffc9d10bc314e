package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.notificationAddress.NotificationAddressViewState
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.repositories.DomainsRepository
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationAddressViewModel : ViewModel() {
    // Repository instance to handle data operations related to domains
    private val domainRepository = DomainsRepository()

    // Holds domain-specific data fetched from the repository
    private var domainData: DomainPojo? = null

    // Internal mutable state to manage UI states of the screen
    private val _uiState = MutableStateFlow<NotificationAddressViewState>(NotificationAddressViewState.None)
    val uiState = _uiState.asStateFlow()

    // Internal mutable state to track validation messages
    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    // Holds data for displaying alert dialogs
    val catchAllUpdateDialogData = MutableStateFlow<AlertDialogData?>(null)

    /**
     * Fetches the notification address for the specified domain name.
     * Updates the UI state to reflect the loading process and subsequent results.
     */
    fun fetchNotificationAddress(domainName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = NotificationAddressViewState.InitialLoader

            // A null response is handled the same as a failed status and ends in
            // SomethingWentWrong.
            val apiResponse = domainRepository.getDomainAliasingList(domainName)
            if (apiResponse?.status == ApiStatus.SUCCESS) {
                // The domain data is kept for later add and delete calls, which take the domain
                // name from it.
                domainData = (apiResponse.data as SingleDomainDetail?)?.domainpojo
                _uiState.value = NotificationAddressViewState.ShowData(
                    canShowLoader = false,
                    canShowUpdateButton = false,
                    emailId = domainData?.notificationAddress
                )

            } else {
                _uiState.value = NotificationAddressViewState.SomethingWentWrong(apiResponse?.errorResponse)
            }
        }
    }

    /**
     * Updates the selected mail address in the UI state.
     * Called when a new address is chosen by the user.
     */
    fun updateSelectedMail(newMail: String) {
        // Only changes the shown address locally; nothing is saved until
        // addNotificationEmailAddress is called.
        _uiState.value = NotificationAddressViewState.ShowData(
            canShowLoader = false,
            canShowUpdateButton = true,
            emailId = newMail
        )
    }

    /**
     * Adds a new notification email address to the domain's configuration.
     * Updates the UI state with success or error messages based on the API response.
     */
    fun addNotificationEmailAddress(newMailAddress: String) {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            // This cast throws unless a fetch has already put ShowData in the state, so this must
            // only be called after the address has loaded.
            val oldState = _uiState.value as NotificationAddressViewState.ShowData
            _uiState.value = oldState.copy(canShowLoader = true)

            // Falls back to an empty zoid or domain name when either is missing, so the request is
            // still sent rather than skipped.
            val response = domainRepository.addNotificationEmailAddress(
                zoId = getZoid(context) ?: "",
                domain = domainData?.domainName ?: "",
                emailAddress = newMailAddress
            )

            if (response?.status == ApiStatus.SUCCESS) {
                _uiState.value = NotificationAddressViewState.ShowData(
                    canShowLoader = false,
                    canShowUpdateButton = false,
                    emailId = newMailAddress
                )
                _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.msg_storage_updated_successfully))
            } else {
                // Restores the state from before the request, keeping the previously shown address
                // and only clearing the loader.
                _uiState.value = oldState.copy(canShowLoader = false)
                // With no error detail in the response, an empty message is shown as the error.
                _validationMessageState.value = ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    /**
     * Deletes the notification email address from the domain's configuration.
     * Updates the UI state with success or error messages based on the API response.
     */
    fun deleteNotificationEmailAddress() {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            // Same precondition as in add: the state must already be ShowData or this cast throws.
            val oldState = _uiState.value as NotificationAddressViewState.ShowData
            _uiState.value = oldState.copy(canShowLoader = true)

            val response = domainRepository.deleteNotificationEmailAddress(
                zoId = getZoid(context) ?: "",
                domain = domainData?.domainName ?: ""
            )

            if (response?.status == ApiStatus.SUCCESS) {
                // On success the address is shown as null, meaning the domain no longer has one.
                _uiState.value = NotificationAddressViewState.ShowData(
                    canShowLoader = false,
                    canShowUpdateButton = false,
                    emailId = null
                )
                _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.label_notification_address_removed_successfuly))
            } else {
                _uiState.value = oldState.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    /**
     * Clears the validation message state to reset the UI.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    /**
     * Dismisses the alert dialog by resetting the dialog data.
     */
    fun dismissAlertDialog() {
        // Setting null is how the dialog is dismissed; the UI treats a null value as no dialog.
        catchAllUpdateDialogData.value = null
    }
}
