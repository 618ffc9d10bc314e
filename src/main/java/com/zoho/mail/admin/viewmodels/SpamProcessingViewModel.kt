/*
 * Loads an organization's spam-processing settings, lets the admin change them, and exposes the
 * results as state flows for a screen. fetchSpamProcessData runs two repository reads in parallel
 * on the IO dispatcher. Only when both succeed does it build a ShowData state holding three option
 * lists, in which isSelected marks the values the server returned. The two update methods need
 * uiState to already hold ShowData, because they cast it. Each update shows a loader, sends a JSON
 * body, then either refetches or restores the earlier snapshot and posts an error message. A
 * separate flow carries whether the bottom sheet is visible and which options it lists.
 */
package com.zoho.mail.admin.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.PostDeliverySpamChecks
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SenderBasedAlerts
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SpamProcessType
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SpamProcessingViewState
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SpamTypes
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SpamUiData
import com.zoho.mail.admin.models.db.getZoid
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.spamProcessing.SpamProcessingSettingOptionsData
import com.zoho.mail.admin.models.repositories.SpamProcessingRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.JsonBodyUtil
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.orZero
import com.zoho.mail.admin.views.utils.toIntOrDefault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SpamProcessingViewModel : ViewModel() {

    /**
     * Every request made through this repository passes the id from getZoid, or an empty string
     * when that returns null.
     */
    private val spamProcessingRepo = SpamProcessingRepository()

    /**
     * Starts as None, then moves between InitialLoading, ShowData, SomethingWentWrong and
     * NoInternet as fetches and updates finish.
     */
    private val _uiState: MutableStateFlow<SpamProcessingViewState> =
        MutableStateFlow(SpamProcessingViewState.None)
    val uiState: StateFlow<SpamProcessingViewState> = _uiState.asStateFlow()

    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState: StateFlow<ValidationMessageState> = _validationMessageState.asStateFlow()

    /**
     * The first value says whether the sheet is visible and the second holds the options it lists.
     * It starts hidden with an empty list.
     */
    private val _canShowBottomSheet =
        MutableStateFlow<Pair<Boolean, List<SpamUiData>>>(Pair(false, mutableListOf<SpamUiData>()))
    val canShowBottomSheet: StateFlow<Pair<Boolean, List<SpamUiData>>> = _canShowBottomSheet.asStateFlow()

    /**
     * With isInitialLoader false, the current ShowData, with its loader still on, stays visible
     * until new data replaces it, instead of switching to the full-screen InitialLoading state.
     */
    fun fetchSpamProcessData(isInitialLoader: Boolean = true) {
        val context = MailAdminApplication.applicationContext()
        // Connectivity is checked before launching. With no connection, NoInternet is set at once
        // and no request is sent.
        if (context.hasInternetConnections()) {
            viewModelScope.launch(Dispatchers.IO) {
                if (isInitialLoader) {
                    _uiState.value = SpamProcessingViewState.InitialLoading
                }
                // Both settings requests run in parallel
                val spamProcessTypeDeferred = async {
                    spamProcessingRepo.getSpamProcessType(getZoid(context) ?: "")
                }
                val spamProcessingSettings = async {
                    spamProcessingRepo.getOthersSpamProcessingOptions(getZoid(context) ?: "")
                }
                // Both results are awaited before either is checked, so the state changes only
                // once both requests have returned.
                val spamProcessTypeResponse =
                    spamProcessTypeDeferred.await()
                val spamProcessingResponse =
                    spamProcessingSettings.await()

                // Both calls must succeed. If either fails, the state becomes SomethingWentWrong
                // even when the other returned data.
                if (spamProcessTypeResponse?.status == ApiStatus.SUCCESS && spamProcessingResponse?.status == ApiStatus.SUCCESS) {
                    // A missing type becomes 0 through orZero. That marks as selected whichever
                    // SpamProcessType option has type 0, if any does.
                    val selectedSpamProcessType = spamProcessTypeResponse?.data?.data?.spamProcessType.orZero()
                    val processingData = prepareSpamProcessingData(selectedSpamProcessType, spamProcessingResponse?.data?.data)
                    _uiState.value = processingData
                } else {
                    _uiState.value = SpamProcessingViewState.SomethingWentWrong()
                }

            }
        } else {
            _uiState.value = SpamProcessingViewState.NoInternet
        }
    }

    private fun prepareSpamProcessingData(
        selectedSpamProcessType: Int,
        spamProcessingData: SpamProcessingSettingOptionsData?
    ): SpamProcessingViewState.ShowData {
        // canShowLoader false clears any loader left on by an update. The rejection toggle is
        // hidden when the selected type equals OFF.
        return SpamProcessingViewState.ShowData(
            canShowLoader = false,
            canShowSpamRejection = selectedSpamProcessType != SpamProcessType.OFF.type,
            isSpamRejectionEnable = isSpamRejectionEnabled(spamProcessingData?.sysSpamClassification),
            spamProcessType = getSpamProcessType(selectedSpamProcessType),
            spamSenderBasedAlerts = getSenderBasedAlerts(spamProcessingData?.alertOption),
            postDeliverySpamChecks = getPostDeliverySpamChecks(spamProcessingData?.offlineSpamOption)
        )
    }

    private fun isSpamRejectionEnabled(value: String?): Boolean {
      // This is an exact, case-sensitive match, so null or any other string gives false.
      return  value == "ENABLE"
    }

    /**
     * Flips the rejection setting: it sends the disable body when rejection is currently enabled,
     * and the enable body otherwise.
     */
    fun updateSpamProcessingRejectionType() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = MailAdminApplication.applicationContext()
            // This needs ShowData, or the cast throws. Later copies are built from this snapshot,
            // so it also overwrites any state change made while the request runs.
            val currentState = _uiState.value as SpamProcessingViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            val jsonBody = when {
                currentState.isSpamRejectionEnable -> {
                   JsonBodyUtil.disableSpamProcessingRejection()
                }

                else -> {
                    JsonBodyUtil.enableSpamProcessingRejection()
                }
            }



            val response = spamProcessingRepo.updateSpamProcessingRejection(getZoid(context) ?: "", jsonBody)

            // Worked example: if the snapshot had rejection enabled, the disable body is sent. On
            // success the toggle becomes false and label_disabled_successfully is posted.
            val newToggleState = !currentState.isSpamRejectionEnable
            if (response?.status == ApiStatus.SUCCESS) {
                _uiState.value = currentState.copy(canShowLoader = false, isSpamRejectionEnable = newToggleState)
                val successMessage = when (newToggleState) {
                    true -> R.string.label_enabled_successfully
                    else -> R.string.label_disabled_successfully
                }
                _validationMessageState.value =
                    ValidationMessageState.success(successMessage)
            } else {
                _uiState.value = currentState.copy(canShowLoader = false)
                // The error text is the server's moreinfo, or an empty string when the response or
                // that field is missing.
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    /**
     * type chooses the JSON builder by literal name. Only SpamTypes.SpamProcessType.type is routed
     * to updateSpamProcessType, and every other type goes to updateOthersSpamProcessType. A type
     * that matches no literal sends an empty body.
     */
    fun updateOthersSpamProcessOptions(type: String, subType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = MailAdminApplication.applicationContext()
            // Like the rejection toggle, this needs ShowData, or the cast throws. The snapshot is
            // what the failure branch restores.
            val currentState = _uiState.value as SpamProcessingViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)
            val jsonBody = when (type) {
                "SpamProcessType" -> JsonBodyUtil.updateSpamProcessTypeJson(subType)
                "SenderBasedAlerts" -> JsonBodyUtil.updateSenderBasedAlertSpamJson(subType)
                "PostDeliverySpamChecks" -> JsonBodyUtil.updatePostDeliverySpamChecks(subType)
                else -> ""
            }
            val response = when (type) {
                SpamTypes.SpamProcessType.type -> spamProcessingRepo.updateSpamProcessType(getZoid(context) ?: "", jsonBody)
                else -> spamProcessingRepo.updateOthersSpamProcessType(getZoid(context) ?: "", jsonBody)
            }
            if (response?.status == ApiStatus.SUCCESS) {
                // fetchSpamProcessData starts its own coroutine, so the sheet closes right away.
                // The loader stays on until the refetched ShowData arrives.
                fetchSpamProcessData(false)
                onDismissBottomSheet()
            } else {
                // The sheet closes before the state is restored, so the error message is shown on
                // the main screen.
                onDismissBottomSheet()
                // Restores the pre-request snapshot with the loader off, so a failed change leaves
                // the earlier selections visible.
                _uiState.value = currentState.copy(canShowLoader = false)
                _validationMessageState.value =
                    ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    /**
     * Callers pass the visibility flag together with the option list the sheet should show.
     */
    fun updateBottomSheetState(newValue: Pair<Boolean, List<SpamUiData>>) {
        _canShowBottomSheet.value = newValue
    }

    /**
     * By default this hides the sheet and empties its options, which is how both update branches
     * close it.
     */
    fun onDismissBottomSheet(newValue: Pair<Boolean, List<SpamUiData>> = Pair(false, arrayListOf())) {
        _canShowBottomSheet.value = newValue
    }


    /**
     * Builds the six processing-type options in a fixed order. isSelected is true on each option
     * whose type equals selectedSpamProcessType. The Pair carries the type number and typeName
     * that the UI can send back to updateOthersSpamProcessOptions.
     */
    private fun getSpamProcessType(selectedSpamProcessType: Int): MutableList<SpamUiData> {
            val spamProcessingOptions: MutableList<SpamUiData> = mutableListOf(
                SpamUiData(
                    name = R.string.label_off,
                    isSelected = (selectedSpamProcessType == SpamProcessType.OFF.type),
                    Pair(SpamProcessType.OFF.type, SpamProcessType.OFF.typeName)
                ),
            SpamUiData(
                name = R.string.label_complete,
                isSelected = (selectedSpamProcessType == SpamProcessType.COMPLETE.type),
                Pair(SpamProcessType.COMPLETE.type, SpamProcessType.COMPLETE.typeName)
            ),
            SpamUiData(
                name = R.string.label_content_only,
                isSelected = (selectedSpamProcessType == SpamProcessType.CONTENT_ONLY.type),
                Pair(SpamProcessType.CONTENT_ONLY.type, SpamProcessType.CONTENT_ONLY.typeName)
            ),
            SpamUiData(
                name = R.string.label_sender_only,
                isSelected = (selectedSpamProcessType == SpamProcessType.SENDER_ONLY.type),
                Pair(SpamProcessType.SENDER_ONLY.type, SpamProcessType.SENDER_ONLY.typeName)
            ),
            SpamUiData(
                name = R.string.label_sender_header_only,
                isSelected = (selectedSpamProcessType == SpamProcessType.SENDER_HEADER_ONLY.type),
                Pair(SpamProcessType.SENDER_HEADER_ONLY.type, SpamProcessType.SENDER_HEADER_ONLY.typeName)
            ),
            SpamUiData(
                name = R.string.label_configured_spam_settings,
                isSelected = (selectedSpamProcessType == SpamProcessType.CONFIGURED_SPAM_SETTINGS.type),
                Pair(SpamProcessType.CONFIGURED_SPAM_SETTINGS.type, SpamProcessType.CONFIGURED_SPAM_SETTINGS.typeName)
            ),
        )
        return spamProcessingOptions
    }

    /**
     * The server sends the alert option as a string, which is parsed with toIntOrDefault before it
     * is compared with each SenderBasedAlerts type. Null selects nothing. A string that doesn't
     * parse is compared using toIntOrDefault's default.
     */
    private fun getSenderBasedAlerts(selectedType: String?): MutableList<SpamUiData> {
        val spamProcessingOptions: MutableList<SpamUiData> = mutableListOf(
            SpamUiData(
                name = R.string.label_spam_disable,
                isSelected = selectedType != null && selectedType.toIntOrDefault() == SenderBasedAlerts.DISABLE.type,
                Pair(SenderBasedAlerts.DISABLE.type, SenderBasedAlerts.DISABLE.typeName)
            ),
            SpamUiData(
                name = R.string.label_unauthenticated,
                isSelected = selectedType != null && selectedType.toIntOrDefault() == SenderBasedAlerts.UN_AUTHENTICATED_EMAILS.type,
                Pair(SenderBasedAlerts.UN_AUTHENTICATED_EMAILS.type, SenderBasedAlerts.UN_AUTHENTICATED_EMAILS.typeName)
            ),
            SpamUiData(
                name = R.string.label_external_emails,
                isSelected = selectedType != null && selectedType.toIntOrDefault() == SenderBasedAlerts.EXTERNAL_EMAILS.type,
                Pair(SenderBasedAlerts.EXTERNAL_EMAILS.type, SenderBasedAlerts.EXTERNAL_EMAILS.typeName)
            ),
            SpamUiData(
                name = R.string.label_non_contact_emails,
                isSelected = selectedType != null && selectedType.toIntOrDefault() == SenderBasedAlerts.NON_CONTACT_EMAILS.type,
                Pair(SenderBasedAlerts.NON_CONTACT_EMAILS.type, SenderBasedAlerts.NON_CONTACT_EMAILS.typeName)
            )
        )
        return spamProcessingOptions
    }

    /**
     * Uses the same parsing and null rule as getSenderBasedAlerts, applied to the three
     * PostDeliverySpamChecks options.
     */
    private fun getPostDeliverySpamChecks(selectedType: String?): MutableList<SpamUiData> {
        val spamProcessingOptions: MutableList<SpamUiData> = mutableListOf(
            SpamUiData(
                name = R.string.label_spam_disable,
                isSelected = (selectedType != null && selectedType.toIntOrDefault() == PostDeliverySpamChecks.DISABLE.type),
                Pair(PostDeliverySpamChecks.DISABLE.type, PostDeliverySpamChecks.DISABLE.typeName)
            ),
            SpamUiData(
                name = R.string.label_unready_emails_alone,
                isSelected = (selectedType != null && selectedType.toIntOrDefault() == PostDeliverySpamChecks.UN_READ_EMAILS_ALONE.type),
                Pair(PostDeliverySpamChecks.UN_READ_EMAILS_ALONE.type, PostDeliverySpamChecks.UN_READ_EMAILS_ALONE.typeName)
            ),
            SpamUiData(
                name = R.string.label_all_emails,
                isSelected = (selectedType != null && selectedType.toIntOrDefault() == PostDeliverySpamChecks.ALL_EMAILS.type),
                Pair(PostDeliverySpamChecks.ALL_EMAILS.type, PostDeliverySpamChecks.ALL_EMAILS.typeName)
            )
        )
        return spamProcessingOptions
    }

    /**
     * Resets the flow to NONE after a message is shown. StateFlow does not re-emit a value equal
     * to its current one, so clearing it lets a repeated message appear again.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

}
