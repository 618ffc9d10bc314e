/*
 * Keeps a domain record and turns it into the view state for the advanced settings screen, and
 * switches subdomain stripping on or off through the domains repository. Call
 * setDomainDetailsData, then prepareAdvancedSettingsData, before either toggle, because both
 * toggles cast the current state to ShowData and would fail while it is still None. Each toggle
 * shows a loader, calls the repository on the IO dispatcher, then hides the loader again, changing
 * the stripping flag only on a SUCCESS status. Alert dialog data lives in a separate flow that
 * dismissAlertDialog clears.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.compose.domains.advancedSettings.AdvancedSettingsViewState
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.DomainPojo
import com.zoho.mail.admin.models.repositories.DomainsRepository
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.orFalse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdvancedSettingsViewModel : ViewModel() {

    /**
     * Null until setDomainDetailsData runs; every read falls back to false or an empty string.
     */
    private var _domainPojo: DomainPojo? = null
    private val domainRepository: DomainsRepository = DomainsRepository()

    private val _uiState = MutableStateFlow<AdvancedSettingsViewState>(
        AdvancedSettingsViewState.None
    )
    val uiState: StateFlow<AdvancedSettingsViewState> = _uiState.asStateFlow()

    /**
     * Null means no dialog data; only dismissAlertDialog writes it here.
     */
    val subDomainStrippingAlertDialogData = MutableStateFlow<AlertDialogData?>(null)

    companion object {
        const val BUNDLE_KEY_SUB_DOMAIN_TYPE = "BUNDLE_KEY_SUB_DOMAIN_TYPE"
        const val BUNDLE_KEY_SUB_DOMAIN_STRIPPING_ENABLE = "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_ENABLE"
        const val BUNDLE_KEY_SUB_DOMAIN_STRIPPING_DISABLE = "BUNDLE_KEY_SUB_DOMAIN_STRIPPING_DISABLE"
    }

    fun prepareAdvancedSettingsData() {
        // A null or false isDomainAlias shows the aliasing section; a missing stripping value
        // reads as disabled.
        val advancedSettingsData = AdvancedSettingsViewState.ShowData(
            canShowDomainAliasingAndAddress = !_domainPojo?.isDomainAlias.orFalse(),
            isSubdomainStrippingEnable = getSubdomainStrippingStatus(_domainPojo?.subDomainStripping.orEmpty())
        )
        _uiState.value = advancedSettingsData
    }

    fun setDomainDetailsData(domainDetails: DomainPojo?) {
        _domainPojo = domainDetails
    }

    fun enableSubDomainStripping() {
        viewModelScope.launch(Dispatchers.IO) {
            val applicationContext = MailAdminApplication.applicationContext()
            // Captured once so that both the loader state and the final state are copies of the
            // same snapshot.
            val currentState = _uiState.value as AdvancedSettingsViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            // Fall back to the stored zoid when the domain has none
            val zoid = _domainPojo?.zoid.orEmpty().ifEmpty { getZoid(applicationContext).orEmpty() }
            // With no domain record, an empty domain name is sent.
            val response = domainRepository.enableSubDomainStripping(zoid, _domainPojo?.domainName.orEmpty())

            // A null response and any non-SUCCESS status both only hide the loader, keeping the
            // previous stripping flag.
            when (response?.status) {
                ApiStatus.SUCCESS -> {
                    _uiState.value = currentState.copy(canShowLoader = false, isSubdomainStrippingEnable = true)
                }
                else -> {
                    _uiState.value = currentState.copy(canShowLoader = false)
                }
            }
        }
    }

    fun disableSubDomainStripping() {
        viewModelScope.launch(Dispatchers.IO) {
            val applicationContext = MailAdminApplication.applicationContext()
            val currentState = _uiState.value as AdvancedSettingsViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            // Fall back to the stored zoid when the domain has none
            val zoid = _domainPojo?.zoid.orEmpty().ifEmpty { getZoid(applicationContext).orEmpty() }
            // Mirrors the enable path, except that success sets the flag to false.
            val response = domainRepository.disableSubDomainStripping(zoid, _domainPojo?.domainName.orEmpty())

            when (response?.status) {
                ApiStatus.SUCCESS -> {
                    _uiState.value = currentState.copy(canShowLoader = false, isSubdomainStrippingEnable = false)
                }
                else -> {
                    _uiState.value = currentState.copy(canShowLoader = false)
                }
            }
        }
    }

    fun dismissAlertDialog() {
        // Setting null hides any dialog built from this flow.
        subDomainStrippingAlertDialogData.value = null
    }

    private fun getSubdomainStrippingStatus(value: String?): Boolean {
        // Lowercasing with Locale.ROOT makes "TRUE" and "True" match; for example, "True" gives
        // true, while "0", "yes" or null give false.
        val curVal = value?.lowercase(Locale.ROOT) ?: return false
        val enabled = curVal == "1" || curVal == "true"
        return enabled
    }
}
