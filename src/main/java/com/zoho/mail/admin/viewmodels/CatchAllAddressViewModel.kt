/*
 * Drives the catch-all address screen: it loads a domain's details, keeps the domain record, and
 * publishes screen state and result messages through two StateFlows. fetchCatchAllAddressData must
 * succeed first, because it stores the domain that add and delete use. It also puts the state into
 * ShowData, which the later calls cast to. Network calls run on Dispatchers.IO in viewModelScope.
 * Add and delete turn the loader on, then either publish fresh ShowData or restore the earlier
 * state with the loader off.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.catchAllAddress.CatchAllAddressViewState
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.repositories.DomainsRepository
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CatchAllAddressViewModel : ViewModel() {
    companion object {
        const val BUNDLE_KEY_EMAIL_ADDRESS = "BUNDLE_KEY_EMAIL_ADDRESS"
        const val BUNDLE_KEY_OPERATION_TYPE = "BUNDLE_KEY_OPERATION_TYPE"
        const val BUNDLE_KEY_TYPE_UPDATE = "BUNDLE_KEY_TYPE_UPDATE"
        const val BUNDLE_KEY_TYPE_DELETE = "BUNDLE_KEY_TYPE_DELETE"
    }

    /**
     * Set only by a successful fetch; while it is null, add and delete send an empty domain name.
     */
    private var domainData : DomainPojo ? = null
    private val domainRepository = DomainsRepository()

    /**
     * Starts as None and only this class writes it; the UI reads it through the read-only uiState.
     */
    private var _uiState = MutableStateFlow<CatchAllAddressViewState>(CatchAllAddressViewState.None)
    val uiState: StateFlow<CatchAllAddressViewState> = _uiState.asStateFlow()

    /**
     * Holds the latest success or error text until onClearValidationMessage resets it to NONE.
     */
    private var _validationMessageState = MutableStateFlow<ValidationMessageState>(ValidationMessageState.NONE)
    val validationMessageState: StateFlow<ValidationMessageState> = _validationMessageState.asStateFlow()

    // Catch ALl Address update dialog
    val catchAllUpdateDialogData  = MutableStateFlow<AlertDialogData?>(null)

    /**
     * Shows the initial loader, then publishes either ShowData or SomethingWentWrong; a null
     * result also ends in SomethingWentWrong.
     */
    fun fetchCatchAllAddressData(domainName : String) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = CatchAllAddressViewState.InitialLoader
            val result = domainRepository.getDomainAliasingList(domainName)
            if(result?.status == ApiStatus.SUCCESS) {
                val response = result.data as SingleDomainDetail?
                domainData = response?.domainpojo
                // canShowExcludedEmailAddress is true only for a non-empty stored address, so null
                // or "" gives false, while canShowRemoveButton is still true.
                _uiState.value = CatchAllAddressViewState.ShowData(canShowLoader = false, canShowExcludedEmailAddress = domainData?.catchAllAddress?.isNotEmpty() ?: false, false, canShowRemoveButton = true, false, mailId = domainData?.catchAllAddress)
            }else {
                _uiState.value = CatchAllAddressViewState.SomethingWentWrong(result?.errorResponse)
            }
        }
    }

    fun updateSelectedMail(newMail: String?) {
        // The cast throws unless the state is ShowData, so call this only after a successful
        // fetch. The new state hides the remove button, sets both unnamed flags to true and keeps
        // the excluded-address flag.
        val stateData = _uiState.value as CatchAllAddressViewState.ShowData
        _uiState.value = CatchAllAddressViewState.ShowData(
            canShowLoader = false,
            canShowExcludedEmailAddress = stateData.canShowExcludedEmailAddress,
            true,
            canShowRemoveButton = false,
            true,
            mailId = newMail
        )
    }

    fun addCatchAllEmailAddress(newMailAddress: String) {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            // The state is read inside the coroutine, and the cast throws if no ShowData has been
            // published yet.
            val stateData = _uiState.value as CatchAllAddressViewState.ShowData
            _uiState.value = stateData.copy(canShowLoader = true)
            // A missing zoid or domain falls back to an empty string instead of skipping the call.
            val result = domainRepository.addCatchAllEmailAddress(getZoid(context) ?: "", domainData?.domainName ?: "", newMailAddress)
            if(result?.status == ApiStatus.SUCCESS) {
                _uiState.value = CatchAllAddressViewState.ShowData(canShowLoader = false, canShowExcludedEmailAddress = true, false, canShowRemoveButton = true, false, mailId = newMailAddress)
                _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.msg_storage_updated_successfully))
            }else {
                // On failure the earlier state returns with only the loader changed, and the
                // message shows moreinfo or an empty string.
                _uiState.value = stateData.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.error(result?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    fun deleteCatchAllEmailAddress() {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            val stateData = _uiState.value as CatchAllAddressViewState.ShowData
            _uiState.value = stateData.copy(canShowLoader = true)
            val result = domainRepository.deleteCatchAllEmailAddress(getZoid(context) ?: "", domainData?.domainName ?: "")
            if(result?.status == ApiStatus.SUCCESS) {
                // After removal every flag is false and mailId is null, so no address is shown.
                _uiState.value = CatchAllAddressViewState.ShowData(canShowLoader = false, canShowExcludedEmailAddress = false, false, canShowRemoveButton = false, false, mailId = null)
                _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.label_catch_all_address_removed_successfuly))
            }else {
                _uiState.value = stateData.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.error(result?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    fun dismissAlertDialog(){
        catchAllUpdateDialogData.value = null
    }
}
