/*
 * Manages the allowed IP address list and the form that adds one, exposing each piece of UI state
 * as a flow. The paged list comes from the repository, is cached in viewModelScope and is pushed
 * into a state flow. Add and delete run on the IO dispatcher and toggle the loader. On success
 * they refetch the list and post a success message; otherwise they post an error carrying the
 * server's moreinfo text. Adding reads the text field and mask flows, so the UI must set them
 * through onTextAddIpAddressChange and onChangeIpMaskType before calling addAllowedIpAddress.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.repositories.AllowedListRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.isValidIPAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AllowedListViewModel: ViewModel() {
    private val allowedListRepo = AllowedListRepository()

    private val _allowedIpAddressList = MutableStateFlow(PagingData.empty<String>())
    val allowedIpAddressList: MutableStateFlow<PagingData<String>> get() = _allowedIpAddressList

    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()
    private val _canShowLoader = MutableStateFlow(false)
    val canShowLoader = _canShowLoader.asStateFlow()

    private val _canShowAddIpAddressBottomSheet = MutableStateFlow(false)
    val canShowAddIpAddressBottomSheet = _canShowAddIpAddressBottomSheet.asStateFlow()
    private val _addIpAddressTextField = MutableStateFlow("")
    val addIpAddressTextField = _addIpAddressTextField.asStateFlow()

    /**
     * Prefix lengths offered for the mask, 32 down to 16, which is 17 values; the first, 32, is
     * both the default and the value restored on reset.
     */
    val ipMaskList = (32 downTo 16).toList()
    private val _selectedIpMaskType = MutableStateFlow(ipMaskList.first())
    val selectedIpMaskType = _selectedIpMaskType.asStateFlow()

    /**
     * Returns without changes when offline, so the list keeps its last paging data; each call
     * launches a new collection that lasts until viewModelScope is cancelled.
     */
    fun fetchAllowedIpAddressList(context: Context) {
        if (!hasInternetConnections(context)) return

        viewModelScope.launch(Dispatchers.IO) {
            allowedListRepo.getAllowedIpAddress()
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    _allowedIpAddressList.value = pagingData
                }
        }
    }

    /**
     * The loader is raised before launching so the UI shows it at once, and the application
     * context is taken here because the refetch on success needs one.
     */
    fun deleteAllowedIpAddress(ipAddress: String) {
        val context = MailAdminApplication.applicationContext()
        _canShowLoader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = allowedListRepo.deleteAllowedIpAddress(ipAddress)

            // A null result takes the failure branch just like a non-success status.
            if (result?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.msg_deleted_successfully)
            } else {
                // Falls back to an empty message when the error response or its moreinfo is
                // missing.
                val msg = result?.errorResponse?.moreinfo ?: ""
                _validationMessageState.value = ValidationMessageState.error(msg)
            }

            _canShowLoader.value = false
        }
    }

    /**
     * Validation runs inside the coroutine before the loader is raised, so invalid input only
     * posts an error and never shows the loader.
     */
    fun addAllowedIpAddress() {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            /**
             * Checking if the input field text is a valid IP address
             */
            if (!_addIpAddressTextField.value.isValidIPAddress()) {
                _validationMessageState.value =
                    ValidationMessageState.error(R.string.label_invalid_ip_address)
                return@launch
            }

            _canShowLoader.value = true
            val result = allowedListRepo.addAllowedIpAddress(
                "${_addIpAddressTextField.value}/${_selectedIpMaskType.value}"
            )

            if (result?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                // On success the sheet closes and the text and mask reset, so the next add starts
                // blank at /32.
                updateAddShowBottomSheet(false)
                onTextAddIpAddressChange("")
                onChangeIpMaskType(ipMaskList.first())
                // Here the message is resolved to a string before posting, while delete passes the
                // resource id.
                val msg = context.getString(R.string.label_ip_address_added_successfully)
                _validationMessageState.value = ValidationMessageState.success(msg)
            } else {
                val msg = result?.errorResponse?.moreinfo ?: ""
                _validationMessageState.value = ValidationMessageState.error(msg)
            }

            // Cleared on both the success and failure paths; the invalid-input return never set
            // it.
            _canShowLoader.value = false
        }
    }

    fun updateAddShowBottomSheet(newValue: Boolean) {
        _canShowAddIpAddressBottomSheet.value = newValue
    }

    fun onTextAddIpAddressChange(newValue: String) {
        _addIpAddressTextField.value = newValue
    }

    fun onChangeIpMaskType(type: Int) {
        _selectedIpMaskType.value = type
    }

    /**
     * Resets the same fields as a successful add but leaves the sheet visibility and any message
     * untouched.
     */
    fun onClearData() {
        onTextAddIpAddressChange("")
        onChangeIpMaskType(ipMaskList.first())
    }

    /**
     * Lets the UI drop a message after showing it, so it is not shown again.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }
}
