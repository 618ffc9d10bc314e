/*
 * Manages a domain's catch-all excluded email addresses for the admin screens: it loads the list,
 * deletes entries and adds new ones. It exposes each result through read-only StateFlows backed by
 * private mutable ones. fetchDomainExcludedEmailAddress must run first, because it stores the
 * domain name that the delete, add and form-reset calls use afterwards. Both the delete and add
 * paths report their outcome through one shared validation message flow, which the UI resets with
 * onClearValidationMessage. The repository work runs on the IO dispatcher inside viewModelScope.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.addExcludedEmailAddress.AddExcludedEmailAddressViewState
import com.zoho.mail.admin.compose.domains.excludedEmailAddress.ExcludedEmailAddressViewState
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.SingleDomainDetail
import com.zoho.mail.admin.models.repositories.DomainsRepository
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.isValidEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExcludedEmailAddressViewModel : ViewModel() {

    /**
     * Every network call in this view model, whether fetch, delete or add, goes through this one
     * repository instance.
     */
    private val domainRepository = DomainsRepository()

    /**
     * Holds the state of the list screen: None until the first fetch, then InitialLoader, and
     * finally ShowData or SomethingWentWrong.
     */
    private val _uiState =
        MutableStateFlow<ExcludedEmailAddressViewState>(ExcludedEmailAddressViewState.None)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the state of the add form: the text typed so far, the domain name and the loader flag.
     */
    private val _addExcludedEmailAddressUiState =
        MutableStateFlow<AddExcludedEmailAddressViewState>(AddExcludedEmailAddressViewState.ShowData())
    val addExcludedEmailAddressUiState = _addExcludedEmailAddressUiState.asStateFlow()

    /**
     * Holds one success or error message for the delete and add paths; it stays set until
     * onClearValidationMessage sets it back to NONE.
     */
    private val _validationMessageState =
        MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    /**
     * Controls the delete confirmation dialog; null means no dialog is shown, and
     * dismissAlertDialog sets it back to null.
     */
    var deleteEmailAlertDialog: MutableStateFlow<AlertDialogData?> = MutableStateFlow(null)

    /**
     * Stores the domain name from the last fetch; every later use falls back to an empty string
     * while it is still null.
     */
    private var domainName: String? = null

    /**
     * Stores the domain, shows the full-screen loader and then replaces it with either the address
     * list or the error response from the API.
     */
    fun fetchDomainExcludedEmailAddress(mDomainName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            domainName = mDomainName
            this@ExcludedEmailAddressViewModel._uiState.value =
                ExcludedEmailAddressViewState.InitialLoader
            val response = domainRepository.getDomainAliasingList(domainName ?: "")
            if (response?.status == ApiStatus.SUCCESS) {
                val excludedEmailAddresses =
                    prepareDomainExcludedEmailAddress(response.data as SingleDomainDetail?)
                this@ExcludedEmailAddressViewModel._uiState.value =
                    ExcludedEmailAddressViewState.ShowData(
                        canShowLoader = false,
                        excludedEmailAddress = excludedEmailAddresses
                    )
            } else {
                this@ExcludedEmailAddressViewModel._uiState.value =
                    ExcludedEmailAddressViewState.SomethingWentWrong(error = response?.errorResponse)
            }
        }
    }

    /**
     * A null at any step of the chain gives an empty list, so the UI always gets a list and never
     * null.
     */
    private fun prepareDomainExcludedEmailAddress(data: SingleDomainDetail?): List<String> {
        return data?.domainpojo?.catchAllExcludeAddresses?.toMutableList() ?: mutableListOf()
    }

    /**
     * Expects the list state to already be ShowData, because it casts to that type. It keeps that
     * state and only turns the loader on while the delete request runs.
     */
    fun deleteExcludedEmailAddress(mEmailAddress: String) {
        val context = MailAdminApplication.applicationContext()
        viewModelScope.launch(Dispatchers.IO) {
            val currentUiState =
                this@ExcludedEmailAddressViewModel._uiState.value as ExcludedEmailAddressViewState.ShowData
            this@ExcludedEmailAddressViewModel._uiState.value =
                currentUiState.copy(canShowLoader = true)
            // If no zoid is stored, an empty string is sent in its place.
            val zuid = getZoid(context) ?: ""
            val deleteResponse =
                domainRepository.deleteExcludedEmailAddress(
                    zoId = zuid,
                    domainName ?: "",
                    mEmailAddress
                )
            // When the delete fails, the loader is turned off, the server's moreinfo text is shown
            // (or an empty string if it is missing), and the method returns without loading the
            // list again.
            if (deleteResponse?.status != ApiStatus.SUCCESS) {
                this@ExcludedEmailAddressViewModel._uiState.value =
                    currentUiState.copy(canShowLoader = false)
                val errorMessage = deleteResponse?.errorResponse?.moreinfo ?: ""
                this@ExcludedEmailAddressViewModel._validationMessageState.value =
                    ValidationMessageState.error(errorMessage)
                return@launch
            }
            // After a successful delete, the list is loaded again so the screen shows the server's
            // current entries instead of a list edited on the device.
            val response = domainRepository.getDomainAliasingList(domainName ?: "")
            if (response?.status == ApiStatus.SUCCESS) {
                val excludedEmailAddresses =
                    prepareDomainExcludedEmailAddress(response.data as SingleDomainDetail?)
                this@ExcludedEmailAddressViewModel._uiState.value =
                    ExcludedEmailAddressViewState.ShowData(
                        canShowLoader = false,
                        excludedEmailAddress = excludedEmailAddresses
                    )
            }
            // The success message is posted after the reload step, whatever the reload returned.
            this@ExcludedEmailAddressViewModel._validationMessageState.value =
                ValidationMessageState.success(context.getString(R.string.msg_deleted_successfully))
        }
    }

    fun dismissAlertDialog() {
        deleteEmailAlertDialog.value = null
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    /**
     * Replaces the form state with a fresh ShowData, which clears any earlier text and carries
     * over the stored domain name.
     */
    fun prepareAddExcludedEmailAddress() {
        val newUiState = AddExcludedEmailAddressViewState.ShowData(domainName = domainName ?: "")
        _addExcludedEmailAddressUiState.value = newUiState
    }

    /**
     * Expects the form state to be ShowData and only changes newEmailAddress in it.
     */
    fun onTextChange(newText: String) {
        val currentUiState =
            _addExcludedEmailAddressUiState.value as AddExcludedEmailAddressViewState.ShowData
        _addExcludedEmailAddressUiState.value = currentUiState.copy(newEmailAddress = newText)
    }

    /**
     * Builds the full address from the typed text and checks it before anything is sent, so input
     * that does not form a valid address never reaches the server.
     */
    fun addExcludedEmailAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = MailAdminApplication.applicationContext()
            val currentUiState =
                _addExcludedEmailAddressUiState.value as AddExcludedEmailAddressViewState.ShowData
            val newEmailAddress = currentUiState.newEmailAddress
            val inEmailAddressFormat = getInEmailFormat(newEmailAddress, domainName ?: "")
            if (!inEmailAddressFormat.isValidEmail()) {
                _validationMessageState.value =
                    ValidationMessageState.error(context.getString(R.string.label_invalid_email))
                return@launch
            }
            _addExcludedEmailAddressUiState.value = currentUiState.copy(canShowLoader = true)
            val zuid = getZoid(context) ?: ""
            val response =
                domainRepository.addExcludedEmailAddress(
                    zoId = zuid,
                    domainName ?: "",
                    inEmailAddressFormat
                )
            // Both branches turn the form's loader off; only the message differs, with the
            // server's moreinfo text used on failure.
            if (response?.status == ApiStatus.SUCCESS) {
                _addExcludedEmailAddressUiState.value = currentUiState.copy(canShowLoader = false)
                _validationMessageState.value =
                    ValidationMessageState.success(context.getString(R.string.msg_changes_applied_successfully))
            } else {
                _addExcludedEmailAddressUiState.value = currentUiState.copy(canShowLoader = false)
                val errorMessage = response?.errorResponse?.moreinfo ?: ""
                _validationMessageState.value = ValidationMessageState.error(errorMessage)
            }
        }
    }

    /**
     * Joins the text and the domain with "@", using the text exactly as given.
     */
    private fun getInEmailFormat(emailAddress: String?, domainName: String): String =
        "$emailAddress@$domainName"
}
