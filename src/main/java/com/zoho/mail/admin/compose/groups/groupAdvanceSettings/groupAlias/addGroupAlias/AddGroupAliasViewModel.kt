/*
 * Backs the add-group-alias screen. It loads the organisation's domains from the security report
 * call, turns them into "@domain" dropdown entries, and posts a new alias through the group
 * repository. The UI observes four StateFlows: screen state, a validation message, the typed alias
 * and the chosen domain. addGroupAliasAddress expects fetchDomains to have already produced
 * ShowData. A validation message stays set until onClearValidationMessage resets it to NONE.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.addGroupAlias

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.reports.DomainVO
import com.zoho.mail.admin.models.helpers.reports.SecurityReportResponseHelper
import com.zoho.mail.admin.models.repositories.GroupRepository
import com.zoho.mail.admin.models.repositories.ReportsChartRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddGroupAliasViewModel : ViewModel() {

    private val reportsRepo = ReportsChartRepository()
    private val groupRepo = GroupRepository.instance

    private val _uiState = MutableStateFlow<AddGroupAliasViewState>(AddGroupAliasViewState.None)
    val uiState: StateFlow<AddGroupAliasViewState> = _uiState.asStateFlow()

    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState: StateFlow<ValidationMessageState> = _validationMessageState.asStateFlow()

    private val _aliasAddressTextField = MutableStateFlow("")
    val aliasAddressTextField = _aliasAddressTextField.asStateFlow()

    private val _selectedDomainName = MutableStateFlow("")
    val selectedDomainName = _selectedDomainName.asStateFlow()

    /**
     * Connectivity is checked on the caller's thread, and with no connection NoInternet is set
     * without any request. Passing false skips InitialLoading, so the current screen stays visible
     * during a refresh.
     */
    fun fetchDomains(isInitialLoader: Boolean = true) {
        val context = MailAdminApplication.applicationContext()
        if (hasInternetConnections(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                if (isInitialLoader) {
                    _uiState.value = AddGroupAliasViewState.InitialLoading
                }

                val response = reportsRepo.getSecurityChartData(context)
                if (response?.status == ApiStatus.SUCCESS) {
                    val securityResponse =
                        response.data as SecurityReportResponseHelper?
                    val domainsVO = securityResponse?.data?.domainVO
                    // If the call succeeds but carries no domain list, the state is left as it
                    // was, which may still be InitialLoading.
                    domainsVO?.let {
                        _uiState.value = prepareGroupAliasData(it)
                    }
                } else {
                    // When the error has no moreinfo, an empty message is passed.
                    _uiState.value = AddGroupAliasViewState.SomethingWentWrong(
                        response?.errorResponse?.moreinfo
                            ?: ""
                    )
                }
            }
        } else {
            _uiState.value = AddGroupAliasViewState.NoInternet
        }
    }

    fun addGroupAliasAddress(groupId: String, aliasAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The cast throws if the state is anything but ShowData. Both outcomes rebuild the
            // state from this snapshot, with only the loader flag changed.
            val currentState = _uiState.value as AddGroupAliasViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)
            val response = groupRepo.addGroupAliasAddress(groupId, aliasAddress)
            if (response?.status == ApiStatus.SUCCESS) {
                _uiState.value = currentState.copy(canShowLoader = false)
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.group_alias_address_added_successfully)
            } else {
                _uiState.value = currentState.copy(canShowLoader = false)
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    private fun prepareGroupAliasData(data: List<DomainVO>): AddGroupAliasViewState.ShowData {
        // Entries with the largest primary value come first. The sort is stable, so ties keep the
        // server's order. For example, a.com and b.com with b.com primary give ["@b.com",
        // "@a.com"].
        val domainList = data.sortedByDescending { it.primary }
        val domainDropdownSource = domainList.map {
            "@${it.domainName}"
        }
        // An empty domain list selects "" rather than failing.
        val firstDomain = domainDropdownSource.firstOrNull() ?: ""
        // Sets the dropdown selection as a side effect, on the IO coroutine, before ShowData is
        // emitted.
        onChangeDomain(firstDomain)
        return AddGroupAliasViewState.ShowData(
            domainsList = domainDropdownSource
        )
    }

    fun onTextAddAliasAddressChange(newValue: String) {
        _aliasAddressTextField.value = newValue
    }

    /**
     * Expects the "@"-prefixed form used by the dropdown entries.
     */
    fun onChangeDomain(domain: String) {
        _selectedDomainName.value = domain
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

}
