/*
 * Drives two screens for domain aliasing: one lists a domain's aliases and lets the user remove
 * one, and the other offers further domains to add as an alias. Each screen observes a StateFlow
 * of sealed view states that coroutines on Dispatchers.IO replace as repository calls return, and
 * both screens share one validation-message flow for success and error text. fetchDomainAliasing
 * stores the current domain and its parsed alias list, and the add screen uses both to filter its
 * choices, so that fetch is expected to run first. Removing or adding an alias requires the
 * matching state to already be ShowData.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.addDomainAliasing.AddDomainAliasingViewState
import com.zoho.mail.admin.compose.domains.addDomainAliasing.DomainAliasingUiData
import com.zoho.mail.admin.compose.domains.domainAliasing.DomainAliasingViewState
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.helpers.domain.DomainAliasingData
import com.zoho.mail.admin.models.repositories.DomainsRepository
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DomainAliasingViewModel : ViewModel() {

    /**
     * Starts as None. fetchDomainAliasing moves it to InitialLoader and then to ShowData or
     * SomethingWentWrong, and deletion only toggles canShowLoader and the id list inside ShowData.
     */
    private val _uiState = MutableStateFlow<DomainAliasingViewState>(DomainAliasingViewState.None)
    val uiState = _uiState.asStateFlow()
    private val _addDomainAliasUiState =
        MutableStateFlow<AddDomainAliasingViewState>(AddDomainAliasingViewState.None)
    val addDomainAliasUiState = _addDomainAliasUiState.asStateFlow()
    /**
     * Shared by the list and add flows. A message stays set until onClearValidationMessage puts it
     * back to NONE.
     */
    private val _validationMessageState =
        MutableStateFlow<ValidationMessageState>(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()

    private val domainRepository = DomainsRepository()


    companion object {
        const val BUNDLE_KEY_EMAIL_ALIAS = "BUNDLE_KEY_EMAIL_ALIAS"
        const val BUNDLE_KEY_EMAIL_ALIAS_DELETE = "BUNDLE_KEY_EMAIL_ALIAS_DELETE"
        const val BUNDLE_KEY_EMAIL_ALIAS_DOMAIN = "BUNDLE_KEY_EMAIL_ALIAS_DOMAIN"
    }

    /**
     * A null value means no dialog is shown. dismissAlertDialog resets it.
     */
    var deleteMailAlertDialog: MutableStateFlow<AlertDialogData?> = MutableStateFlow(null)

    var addDomainAliasAlertDialog: MutableStateFlow<AlertDialogData?> = MutableStateFlow(null)

    /**
     * The aliases from the last successful parse. It is empty until a fetch succeeds, and
     * prepareAddDomainAliasingData reads it to hide domains that are already aliases.
     */
    private var _domainAliasingList = emptyList<String>()

    /**
     * Set as soon as a fetch starts, before any response arrives, so the add screen excludes this
     * domain even if that fetch fails.
     */
    private var _currentDomain: String = ""

    fun fetchDomainAliasing(domain: String) {
        _currentDomain = domain
        // Start loading
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the request so the screen shows a loader while the call runs.
            _uiState.value = DomainAliasingViewState.InitialLoader

            val response = domainRepository.getDomainAliasingList(domain = domain)

            val domainAlias = response?.data?.domainpojo

            // A missing domainpojo counts as failure. The error passed on may itself be null when
            // the whole response is null.
            if (domainAlias != null) {
                _domainAliasingList = prepareDomainAliasingListData(domainAlias)
                _uiState.value = DomainAliasingViewState.ShowData(domainAliasMailIds = _domainAliasingList)
            } else {
                _uiState.value = DomainAliasingViewState.SomethingWentWrong(response?.errorResponse)
            }
        }
    }

    fun deleteMailAlias(
        domainMailAliasing: String,
        domain: String
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            val context = MailAdminApplication.applicationContext()


            // Requires the screen to be in ShowData. Every later state is copied from this
            // snapshot, so any state change made during the calls is overwritten.
            val showDataState = _uiState.value as DomainAliasingViewState.ShowData

            _uiState.value = showDataState.copy(canShowLoader = true)

            // Falls back to an empty id when none is stored, and the request still goes ahead.
            val zuid = getZoid(context) ?: ""

            val deleteDAliasingResponse = domainRepository.deleteDomainAliasing(zoId = zuid, domain = domain, domainMailAliasing = domainMailAliasing)

            if (deleteDAliasingResponse?.status != ApiStatus.SUCCESS) {
                _uiState.value = showDataState.copy(canShowLoader = false)

                _validationMessageState.value = ValidationMessageState.error(
                    strMsg = deleteDAliasingResponse?.errorResponse?.moreinfo ?: ""
                )
                return@launch
            }

            // After the alias is removed, mail hosting is re-enabled on the removed domain. This
            // is the reverse of addAliasDomain, which disables hosting before aliasing.
            val enableMailHosting = domainRepository.enableMailHosting(domain = domainMailAliasing)

            // On this path the alias is already deleted but the list is not reloaded, so the
            // screen still shows it.
            if (enableMailHosting?.status != ApiStatus.SUCCESS) {
                // Hosting not enabled for the domain
                _uiState.value = showDataState.copy(canShowLoader = false)

                _validationMessageState.value = ValidationMessageState.error(
                    strMsg = enableMailHosting?.errorResponse?.moreinfo ?: ""
                )
                return@launch
            }

            // Now fetch the domain arrays again.
            val domainAliasingResponse = domainRepository.getDomainAliasingList(domain = domain)

            val domainAlias = domainAliasingResponse?.data?.domainpojo

            // Reloads so the list reflects the deletion. If the reload returns no data, the old
            // ids stay on screen.
            if (domainAlias != null) {
                _domainAliasingList = prepareDomainAliasingListData(domainAlias)
                _uiState.value = showDataState.copy(canShowLoader = false, domainAliasMailIds = _domainAliasingList)
            } else {
                // If we fail to fetch the updated data, then simply hide the loader.
                _uiState.value = showDataState.copy(canShowLoader = false)
            }

            // Reported once both the delete and the hosting calls succeed, even when the reload
            // returned nothing.
            _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.msg_deleted_successfully))
        }
    }

    /**
     * Parses the comma-separated alias string. For example, "a.com, b.com,," gives ["a.com",
     * "b.com"], and an empty string gives an empty list because the single empty piece is filtered
     * out.
     */
    private fun prepareDomainAliasingListData(domainPojo: DomainPojo): List<String> {

        val response = domainPojo.domainAlias

        return response.split(",")
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }.toList()
    }

    fun dismissAlertDialog() {
        deleteMailAlertDialog.value = null
    }

    fun dismissDomainAliasAlertDialog() {
        addDomainAliasAlertDialog.value = null
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    fun fetchAddDomainAliasingData() {
        viewModelScope.launch(Dispatchers.IO) {

            _addDomainAliasUiState.value =
                AddDomainAliasingViewState.InitialLoading

            val response = domainRepository.getAddDomainAliasListData()

            // Only SUCCESS is parsed. A success without a data body yields an empty list and
            // therefore NoData.
            if (response?.status == ApiStatus.SUCCESS) {

                val domainAliasList =
                    prepareAddDomainAliasingData(response.data?.data)

                // An empty result can also mean every domain was filtered out as the current
                // domain or an existing alias, not only that the server returned none.
                if (domainAliasList.isEmpty()) {
                    _addDomainAliasUiState.value =
                        AddDomainAliasingViewState.NoData
                } else {
                    _addDomainAliasUiState.value =
                        AddDomainAliasingViewState.ShowData(
                            domainAliasingUiData = domainAliasList
                        )
                }

            } else {
                _addDomainAliasUiState.value =
                    AddDomainAliasingViewState.SomethingWentWrong(
                        response?.errorResponse
                    )
            }
        }
    }

    private fun prepareAddDomainAliasingData(
        data: DomainAliasingData?
    ): List<DomainAliasingUiData> {

        // Converted to a set so each membership check inside the sequence avoids a list scan.
        val domainAliasSet = _domainAliasingList.toSet()

        // Keeps domains that are neither the current domain nor already its alias. With current
        // "a.com", aliases ["b.com"] and domains a.com, b.com and c.com, only c.com remains.
        // hasVerified is true only when a domain is verified and not expired.
        return data?.domains
            ?.asSequence()
            ?.mapNotNull { item ->
                if (item.domainName !in domainAliasSet
                    && item.domainName != _currentDomain
                ) {
                    DomainAliasingUiData(
                        hasVerified = item.isVerified && !item.isExpired,
                        domainName = item.domainName
                    )
                } else null
            }
            ?.toList()
            ?: emptyList()
    }

    /**
     * Requires the add screen to be in ShowData, and records the user's pick in selectedItem.
     */
    fun onDomainSelected(newValue: String) {
        val state =
            _addDomainAliasUiState.value as AddDomainAliasingViewState.ShowData

        _addDomainAliasUiState.value =
            state.copy(selectedItem = newValue)
    }


    fun addAliasDomain(
        domainName: String,
        aliasingDomain: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val context = MailAdminApplication.applicationContext()

            // Requires ShowData, and the copies below are all built from this snapshot.
            val state =
                _addDomainAliasUiState.value as AddDomainAliasingViewState.ShowData

            _addDomainAliasUiState.value = state.copy(canShowLoader = true)

            // Hosting is disabled on the domain that becomes the alias before the alias is
            // created. If this step fails, no alias request is sent.
            val disableMailHosting =
                domainRepository.disableMailHosting(domain = aliasingDomain)

            if (disableMailHosting?.status != ApiStatus.SUCCESS) {
                // Hosting could not be disabled for the domain
                _addDomainAliasUiState.value = state.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.error(
                    strMsg = disableMailHosting?.errorResponse?.moreinfo ?: ""
                )
                return@launch
            }

            val zuid = getZoid(context) ?: ""

            val addDomainAliasResponse =
                domainRepository.addDomainAliasData(
                    zoId = zuid,
                    domain = domainName,
                    aliasDomain = aliasingDomain
                )

            // The alias lists are not reloaded here either way. If this call fails, hosting on
            // aliasingDomain remains disabled from the earlier step.
            if (addDomainAliasResponse?.status == ApiStatus.SUCCESS) {
                _addDomainAliasUiState.value = state.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.success(context.getString(R.string.msg_changes_applied_successfully))
            } else {
                _addDomainAliasUiState.value = state.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.error(
                    strMsg = addDomainAliasResponse?.errorResponse?.moreinfo ?: ""
                )
            }
        }
    }
}
