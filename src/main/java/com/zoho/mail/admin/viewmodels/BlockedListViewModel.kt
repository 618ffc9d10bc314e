/*
 * Keeps the screen state for an admin list of blocked IP addresses and lets the user list, add,
 * update and delete entries through BlockedListRepository. Each action sets the loader flag, runs
 * the repository call on the IO dispatcher, and reports the result through validationMessageState.
 * A successful change reloads the paged list by calling fetchAllowedIpAddressList again. The add
 * form keeps its text, category and mask in separate state flows, and these are reset to their
 * defaults after a successful add or through onClearData.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.securityCompliance.blockedList.BlackListIP
import com.zoho.mail.admin.models.repositories.BlockedListRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.isValidIPAddress
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class BlockedListViewModel : ViewModel() {

    private val blockedListRepo = BlockedListRepository()
    /**
     * Starts as an empty page so the list can be collected before the first fetch finishes.
     */
    private val _blockedIpAddressList =
        MutableStateFlow<PagingData<BlackListIP>>(PagingData.empty())
    val blockedIpAddressList: MutableStateFlow<PagingData<BlackListIP>> get() = _blockedIpAddressList

    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    private val _canShowLoader = MutableStateFlow(false)
    val canShowLoader = _canShowLoader.asStateFlow()

    private val _canShowAddIpAddressBottomSheet = MutableStateFlow(false)
    val canShowAddIpAddressBottomSheet = _canShowAddIpAddressBottomSheet.asStateFlow()

    private val _addIpAddressTextField = MutableStateFlow("")
    val addIpAddressTextField = _addIpAddressTextField.asStateFlow()

    /**
     * The default category for a new entry is the spam category, which is also the value both
     * reset paths restore.
     */
    private val _selectedCategoryType = MutableStateFlow(BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type)
    val selectedCategoryType = _selectedCategoryType.asStateFlow()

    // Selectable network mask lengths, from /32 down to /16
    val ipMaskList = (32 downTo 16).toList()
    /**
     * The default mask is 32 because it is the first value in ipMaskList.
     */
    private val _selectedIpMaskType = MutableStateFlow(ipMaskList.first())
    val selectedIpMaskType = _selectedIpMaskType.asStateFlow()


    /**
     * Does nothing when there is no connection, so the current list stays as it is. When online,
     * it caches the repository's paging flow in viewModelScope and pushes each new PagingData into
     * the state flow.
     */
    fun fetchAllowedIpAddressList(context: Context) {
        if (context.hasInternetConnections()) {
            viewModelScope.launch(Dispatchers.IO) {
                blockedListRepo.getBlockedIpAddress()
                    .distinctUntilChanged()
                    .cachedIn(viewModelScope)
                    .collect {
                        _blockedIpAddressList.value = it
                    }
            }
        }
    }

    /**
     * Shows the loader and sends the delete request. On success it reloads the list and posts a
     * success message. On any other result, including a null response, it posts the server's
     * moreinfo text, or an empty string if there is none. The loader is cleared in both cases.
     */
    fun deleteBlockedIpAddress(ipAddress: String) {
        val context = MailAdminApplication.applicationContext()
        _canShowLoader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = blockedListRepo.deleteAllowedIpAddress(ipAddress)
            if (response?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.msg_deleted_successfully)
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo?: "")
            }
            _canShowLoader.value = false
        }
    }

    fun updateBlockedIpAddress(blockIpAddress : BlackListIP) {
        val context = MailAdminApplication.applicationContext()
        _canShowLoader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // A null email or category is sent as an empty string instead of stopping the call.
            val response =
                blockedListRepo.updateBlockedIpAddress(blockIpAddress.email ?: "", blockIpAddress.category ?: "")
            if (response?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.msg_storage_updated_successfully)
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo?: "")
            }
            _canShowLoader.value = false
        }
    }

    /**
     * The IP text is validated before the loader is shown, so an invalid entry returns early and
     * leaves the loader untouched.
     */
    fun addBlockedIpAddress(){
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            if(!_addIpAddressTextField.value.isValidIPAddress()){
                _validationMessageState.value =
                    ValidationMessageState.error(R.string.label_invalid_ip_address)
                return@launch
            }
            _canShowLoader.value = true
            val ipAddress = _addIpAddressTextField.value +"/"+ _selectedIpMaskType.value
            val response = blockedListRepo.addIpAddress(ipAddress,_selectedCategoryType.value)
            // On success the bottom sheet is closed and the form is reset to its defaults before
            // the success message is posted. On failure the form keeps what the user typed so it
            // can be corrected.
            if (response?.status == ApiStatus.SUCCESS) {
                fetchAllowedIpAddressList(context)
                updateAddShowBottomSheet(false)
                onTextAddIpAddressChange("")
                onChangeCategoryType(BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type)
                onChangeIpMaskType(ipMaskList.first())
                _validationMessageState.value =
                    ValidationMessageState.success(context.getString(R.string.label_ip_address_added_successfully))
            } else {
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo?: "")
            }
            _canShowLoader.value = false
        }
    }


    fun updateAddShowBottomSheet(newValue: Boolean) {
        _canShowAddIpAddressBottomSheet.value = newValue
    }

    fun onTextAddIpAddressChange(newValue: String) {
        _addIpAddressTextField.value = newValue
    }

    fun onChangeCategoryType(type: String) {
        _selectedCategoryType.value = type
    }

    fun onChangeIpMaskType(type: Int) {
        _selectedIpMaskType.value = type
    }
    fun onClearValidationMessage(){
        _validationMessageState.value = ValidationMessageState.NONE
    }
    /**
     * Resets the same three form fields as a successful add. It does not close the bottom sheet or
     * clear the message.
     */
    fun onClearData(){
        onTextAddIpAddressChange("")
        onChangeCategoryType(BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type)
        onChangeIpMaskType(ipMaskList.first())
    }
}

/**
 * Maps a category type string to the string resource for its label. Any string that matches none
 * of the three types returns null.
 */
fun String.getCategory() : Int?{
    return when(this){
        BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type -> {
            R.string.compliance_markAsSpam
        }
        BlockedActionEmailCategoryType.IP_ADDRESS_REJECT_EMAIL.type -> {
            R.string.compliance_rejectEmail
        }
        BlockedActionEmailCategoryType.IP_ADDRESS_QUARANTINE_EMAIL.type -> {
            R.string.compliance_moveToQuarantine
        }
        else -> {
            null
        }
    }
}
