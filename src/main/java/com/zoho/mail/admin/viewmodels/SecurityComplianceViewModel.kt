package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.Quarantine
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.Security
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.SecurityAndComplianceViewState
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.SecurityComplianceData
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.SecurityComplianceGroup
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.SecurityComplianceItem
import com.zoho.mail.admin.compose.securityCompliance.securityAndCompliance.SpamControl
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgTFAStatusHelper
import com.zoho.mail.admin.models.repositories.UserRepository
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.isBasePlanFamily
import com.zoho.mail.admin.views.utils.orFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and logic of the Security and Compliance settings UI.
 *
 * This ViewModel handles the following responsibilities:
 * - Maintains the UI state as [SecurityAndComplianceViewState] and exposes it via [uiState].
 * - Fetches and updates the Organization-level 2FA (OrgTFA) status using [UserRepository].
 * - Provides methods to enable or disable Org-TFA via [enableOrgTfaStatus] and [disableOrgTfaStatus].
 * - Updates the UI with loading states, error messages and success messages.
 * - Exposes validation messages through [validationMessageState].
 * - Supports expanding/collapsing groups.
 *
 * Usage:
 * - Observe [uiState] to render UI based on current state.
 * - Observe [validationMessageState] to display error or success messages.
 * - Observe [orgTfaAlertDialog] to show alert dialogs when required.
 * - Call methods such as [updateSecurityComplianceData] or [isOrgTfaEnable] to update state.
 *
 * Lifecycle:
 * - Fetches Org-TFA status when initialized.
 *
 * Notes:
 * - Uses Kotlin Coroutines for background operations.
 * - Organization/Family plan-based labels are handled in [getSecurityComplianceData].
 */
class SecurityComplianceViewModel : ViewModel() {

    private val userRepo = UserRepository()

    var isOrgTfaEnable = false

    private val _uiState =
        MutableStateFlow<SecurityAndComplianceViewState>(SecurityAndComplianceViewState.None)
    val uiState = _uiState.asStateFlow()

    private var _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState = _validationMessageState.asStateFlow()


    /**
     * Nothing in this class writes a dialog here except dismissAlertDialog, so any dialog data is
     * set from outside.
     */
    var orgTfaAlertDialog = MutableStateFlow<AlertDialogData?>(null)

    init {
        fetchOrgTfaStatus()
    }

    /**
     * Fetches the organization-level Two-Factor Authentication (TFA) status
     * and updates the UI state accordingly.
     */
    private fun fetchOrgTfaStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val viewState = SecurityAndComplianceViewState.ShowData(
                canShowLoader = true,
                securityAndCompliance = getSecurityComplianceData(false)
            )
            _uiState.value = viewState

            // Until this call returns, the state carries canShowLoader = true with a list built as if
            // Org-TFA were off, so the Org-TFA item first renders as disabled.
            val response = userRepo.getUserOrgTfaStatus()
            if (response?.status == ApiStatus.SUCCESS) {
                // A null data payload, or a null status inside it, is treated as Org-TFA being off
                // through orFalse().
                val orgTfaStatusHelper = response.data as OrgTFAStatusHelper?
                isOrgTfaEnable = orgTfaStatusHelper?.orgTFAStatus?.tfaStatus.orFalse()

                val securityComplianceData = getSecurityComplianceData(isOrgTfaEnable)
                _uiState.value = viewState.copy(
                    canShowLoader = false,
                    securityAndCompliance = securityComplianceData
                )
            } else {
                // On a failed or null response the placeholder list built with false stays in
                // place and only the loader is cleared; isOrgTfaEnable keeps its previous value.
                _uiState.value = viewState.copy(canShowLoader = false)
            }
        }
    }

    /**
     * Toggles the expansion of a [SecurityComplianceGroup] in the current UI state.
     *
     * @param data The [SecurityComplianceGroup] to toggle.
     */
    fun updateSecurityComplianceData(data: SecurityComplianceGroup) {
        // This cast throws unless the state is already ShowData, which fetchOrgTfaStatus sets at
        // the start of its coroutine; a call before that point fails.
        val viewState = _uiState.value as SecurityAndComplianceViewState.ShowData
        val updatedList = viewState.securityAndCompliance?.data?.map { item ->
            if (data.strResId == item.strResId) {
                // The copy is taken from the passed-in group, not from the item in the list, so
                // the caller's instance must carry the current contents for that group.
                data.copy(canExpand = !data.canExpand)
            } else {
                item
            }
        }
        // When the current list is null or empty the state is left unchanged rather than replaced
        // with an empty list.
        if (!updatedList.isNullOrEmpty()) {
            // A fresh ShowData is built here instead of a copy, so loadData and any other field of
            // the previous state go back to their defaults.
            _uiState.value = SecurityAndComplianceViewState.ShowData(
                securityAndCompliance = SecurityComplianceData(data = updatedList)
            )
        }
    }

    /**
     * Enables organization-level Two-Factor Authentication (Org-TFA).
     *
     * This method:
     * 1. Sets the UI state to show loading.
     * 2. Calls the repository API to enable Org-TFA.
     * 3. Updates [isOrgTfaEnable] and UI state on success.
     * 4. Shows a success message using [validationMessageState].
     * 5. Handles errors by updating [validationMessageState] with appropriate error messages.
     */
    fun enableOrgTfaStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // The current state is read on the IO thread after launch and must already be
            // ShowData, otherwise the cast throws inside the coroutine.
            val viewState = _uiState.value as SecurityAndComplianceViewState.ShowData
            _uiState.value = viewState.copy(canShowLoader = true)

            val body = JsonBodyUtil.getOrgEnableDisableTfaJson(true)
            val response = userRepo.enableOrgTfaStatus(body)
            if (response?.status == ApiStatus.SUCCESS) {
                isOrgTfaEnable = true
                // On success every group is stamped with the new flag; only when the state holds
                // no list is a full list rebuilt from scratch.
                val updatedList = viewState.securityAndCompliance?.data?.map {
                    it.copy(isOrgTfaEnable = isOrgTfaEnable)
                } ?: getSecurityComplianceData(isOrgTfaEnable).data

                _uiState.value = viewState.copy(
                    canShowLoader = false,
                    securityAndCompliance = SecurityComplianceData(
                        data = updatedList
                    )
                )
                _validationMessageState.value = ValidationMessageState.success(R.string.tfa_enabled_successfully)
            } else {
                if (response?.status == ApiStatus.ERROR) {
                    var errorMessage = ""
                    // For iamCode "Z223" the code itself is passed as the message text instead of
                    // moreinfo, so the observer is expected to recognise that code.
                    if (response.errorResponse?.iamCode == "Z223") {
                        // The elvis fallback cannot be reached here, because iamCode was just
                        // compared equal to a non-null literal.
                        errorMessage = response.errorResponse.iamCode ?: ""
                    } else {
                        // If moreinfo is null the message stays an empty string, so an error state
                        // may be emitted with no text.
                        response.errorResponse?.moreinfo?.let { errorMessage = it }
                    }

                    _uiState.value = viewState.copy(canShowLoader = false)
                    _validationMessageState.value =
                        ValidationMessageState.error(errorMessage)
                } else {
                    // Reached when the response is null or its status is neither SUCCESS nor
                    // ERROR; the loader is still cleared and an error with possibly empty text is
                    // shown.
                    _uiState.value = viewState.copy(canShowLoader = false)
                    _validationMessageState.value =
                        ValidationMessageState.error(response?.errorResponse?.moreinfo.orEmpty())
                }
            }
        }
    }

    /**
     * Disables organization-level Two-Factor Authentication (Org-TFA).
     *
     * This method:
     * 1. Sets the UI state to show loading.
     * 2. Calls the repository API to disable Org-TFA.
     * 3. Updates [isOrgTfaEnable] and UI state on success.
     * 4. Shows a success message using [validationMessageState].
     * 5. Handles errors by updating [validationMessageState] with appropriate error messages.
     */
    fun disableOrgTfaStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // The same ShowData precondition applies as for enabling, and the captured state is
            // reused for every later copy in this coroutine.
            val viewState = _uiState.value as SecurityAndComplianceViewState.ShowData
            _uiState.value = viewState.copy(canShowLoader = true)

            val body = JsonBodyUtil.getOrgEnableDisableTfaJson(false)
            val response = userRepo.disableOrgTfaStatus(body)
            if (response?.status == ApiStatus.SUCCESS) {
                isOrgTfaEnable = false
                // Any change made to the state while the request is running is overwritten,
                // because the copies start from the state captured before the call.
                val updatedList = viewState.securityAndCompliance?.data?.map {
                    it.copy(isOrgTfaEnable = isOrgTfaEnable)
                } ?: getSecurityComplianceData(isOrgTfaEnable).data

                _uiState.value = viewState.copy(
                    canShowLoader = false,
                    securityAndCompliance = SecurityComplianceData(data = updatedList)
                )
                _validationMessageState.value =
                    ValidationMessageState.success(R.string.tfa_disabled_successfully)
            } else {
                if (response?.status == ApiStatus.ERROR) {
                    var errorMessage = ""
                    // The "Z223" handling matches the enable path, so a change to one branch
                    // should be made in both.
                    if (response.errorResponse?.iamCode == "Z223") {
                        errorMessage = response.errorResponse.iamCode ?: ""
                    } else {
                        response.errorResponse?.moreinfo?.let { errorMessage = it }
                    }
                    _uiState.value = viewState.copy(canShowLoader = false)
                    _validationMessageState.value =
                        ValidationMessageState.error(errorMessage)
                } else {
                    _uiState.value = viewState.copy(canShowLoader = false)
                    _validationMessageState.value =
                        ValidationMessageState.error(response?.errorResponse?.moreinfo.orEmpty())
                }
            }
        }
    }

    /** Shows a loader in the UI by updating the [SecurityAndComplianceViewState] if it's [ShowData]. */
    fun showSecurityComplianceLoader() {
        // Unlike the Org-TFA calls, this and the hide method do nothing when the state is not
        // ShowData instead of throwing.
        val viewState = _uiState.value
        if (viewState is SecurityAndComplianceViewState.ShowData) {
            _uiState.value = viewState.copy(canShowLoader = true)
        }
    }

    /** Hides the loader in the UI by updating the [SecurityAndComplianceViewState] if it's [ShowData]. */
    fun hideSecurityComplianceLoader() {
        val viewState = _uiState.value
        if (viewState is SecurityAndComplianceViewState.ShowData) {
            _uiState.value = viewState.copy(canShowLoader = false)
        }
    }

    /** Dismisses any currently displayed alert dialog by setting [orgTfaAlertDialog] to null. */
    fun dismissAlertDialog() {
        orgTfaAlertDialog.value = null
    }

    /** Clears the current validation message state by resetting [_validationMessageState] to NONE. */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    /**
     * Constructs the UI data model representing Security and Compliance settings.
     *
     * This function creates a structured list of [SecurityComplianceGroup] objects.
     *
     * The function also handles localization via [MailAdminApplication.applicationContext].
     *
     * @param orgTfaEnableStatus Whether organization-level two-factor authentication (Org-TFA) is enabled; used to set status for the Org-TFA item.
     */
    private fun getSecurityComplianceData(orgTfaEnableStatus: Boolean): SecurityComplianceData {
        val context = MailAdminApplication.applicationContext()
        // The family-plan check only picks the prefix of the Org-TFA title; every other label is
        // the same for both plans.
        val isFamilyPlan = context.isBasePlanFamily()

        val checkBoxTitle =
            if (isFamilyPlan) context.getString(R.string.user_family) + context.getString(R.string.compliance_orgTfa) else context.getString(R.string.user_organization) + context.getString(R.string.compliance_orgTfa)

        // Every item starts with isChecked = true whatever the server says; the real Org-TFA
        // status is carried only by the group's orgTfaEnabled flag.
        val spamControlItems = listOf(
            SecurityComplianceItem(
                type = SpamControl.SPAM_PROCESSING.type,
                label = context.getString(R.string.compliance_spamProcessing),
                canShow = true
            ),
            SecurityComplianceItem(
                type = SpamControl.SPAM_VERIFICATION.type,
                label = context.getString(R.string.compliance_spamVerification),
                canShow = true
            ),
            SecurityComplianceItem(
                type = SpamControl.ALLOWED_LIST.type,
                label = context.getString(R.string.compliance_allowedList),
                canShow = true
            ),
            SecurityComplianceItem(
                type = SpamControl.BLOCKED_LIST.type,
                label = context.getString(R.string.compliance_blockedList),
                canShow = true
            ),
            SecurityComplianceItem(
                type = SpamControl.TRUSTED_LIST.type,
                label = context.getString(R.string.compliance_trustedList),
                canShow = true
            ),
        )

        val quarantineItems = listOf(
            SecurityComplianceItem(
                type = Quarantine.QUARANTINE_EMAIL.type,
                label = context.getString(R.string.compliance_quarantinedMail),
                canShow = true
            ),
            SecurityComplianceItem(
                type = Quarantine.QUARANTINE_NOTIFICATION_SETTINGS.type,
                label = context.getString(R.string.compliance_quarantinedNotifications),
                canShow = true
            ),
        )
        val securityItems = listOf(
            SecurityComplianceItem(
                type = Security.SUSPICIOUS_LOGIN.type,
                label = context.getString(R.string.compliance_suspiciousLogin),
                canShow = true
            ),
            SecurityComplianceItem(
                type = Security.ORGANIZATION_TFA.type,
                label = checkBoxTitle,
                canShow = true
            ),
        )

        // The unnamed true passed to each group is a positional argument; per the toggle logic it
        // sets canExpand, so every group starts expandable.
        val securityComplianceList = listOf(
            SecurityComplianceGroup(
                strResId = R.string.compliance_spamControl,
                iconResId = R.drawable.spam_verification,
                securityComplianceItemList = spamControlItems,
                true
            ),
            SecurityComplianceGroup(
                strResId = R.string.compliance_quarantine,
                iconResId = R.drawable.quarantine_mail,
                securityComplianceItemList = quarantineItems,
                true
            ),
            SecurityComplianceGroup(
                strResId = R.string.compliance_security,
                iconResId = R.drawable.privacy,
                securityComplianceItemList = securityItems,
                true,
                isOrgTfaEnable = orgTfaEnableStatus
            )
        )
        return SecurityComplianceData(data = securityComplianceList)
    }



}
