/*
 * Loads a group's admin permission settings through GroupRepository and turns them into a ShowData
 * state. That state lists who may email the group and what happens to mail from unauthorized
 * senders, and edits are sent back through the same repository. fetchGroupsPermissionsData has to
 * succeed first, because updateGroupPermission copies the cached groupAdminSettings and casts
 * uiState to ShowData. Work runs on IO coroutines in viewModelScope, and results reach the UI
 * through three StateFlows: the screen state, a validation message, and a bottom-sheet flag paired
 * with the options it shows. Once an update request returns, the sheet is closed whether it
 * succeeded or not.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.models.helpers.group.GroupAdminSettings
import com.zoho.mail.admin.models.helpers.group.SingleGroupDetailResponse
import com.zoho.mail.admin.models.repositories.GroupRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GroupPermissionViewModel() : ViewModel() {
    /**
     * Holds the settings from the last successful fetch or update, and is the base that
     * updateGroupPermission copies when building a change.
     */
    private var groupAdminSettings: GroupAdminSettings? = null

    private val groupRepo = GroupRepository.instance
    private var _uiState =
        MutableStateFlow<GroupPermissionViewState>(GroupPermissionViewState.None)
    val uiState: StateFlow<GroupPermissionViewState> = _uiState.asStateFlow()
    private var _validationMessageState =
        MutableStateFlow(ValidationMessageState.NONE)
    val validationMessageState =_validationMessageState.asStateFlow()

    /**
     * The first value says whether the sheet is visible and the second is the option list it
     * shows; the default is hidden with no options.
     */
    private var _canShowBottomSheet = MutableStateFlow<Pair<Boolean, List<GroupPermissionData>>>(Pair(false, arrayListOf()))
    val canShowBottomSheet =_canShowBottomSheet.asStateFlow()

    fun fetchGroupsPermissionsData(isInitialLoader: Boolean = true, groupId: String? = null) {
        // The connection check runs before any coroutine starts, so NoInternet is set at once and
        // no request is made.
        if(hasInternetConnections(MailAdminApplication.applicationContext())) {
            viewModelScope.launch(Dispatchers.IO) {
                // Passing false skips the full-screen loader, so a refresh keeps the current
                // content on screen until the new state arrives.
                if (isInitialLoader)
                    _uiState.value = GroupPermissionViewState.InitialLoading

                // A null groupId ends the coroutine here without a request.
                val apiResponse = groupRepo.getGroupDetailAdminSettings(groupId ?: return@launch)
                if (apiResponse?.status == ApiStatus.SUCCESS) {
                    // A success response that has no groupAdminSettings falls through to
                    // SomethingWentWrong with its default argument.
                    groupAdminSettings = (apiResponse.data as SingleGroupDetailResponse?)?.data?.groupAdminSettings
                    groupAdminSettings?.let {
                        _uiState.value = prepareGroupPermissionData(it)

                    } ?: run {
                        _uiState.value = GroupPermissionViewState.SomethingWentWrong()
                    }
                } else {
                    // On failure the server's moreinfo text is passed on, or an empty string when
                    // the response or its error is null.
                    _uiState.value = GroupPermissionViewState.SomethingWentWrong(apiResponse?.errorResponse?.moreinfo?:"")
                }
            }
        }else
            _uiState.value = GroupPermissionViewState.NoInternet
    }

    /**
     * The unauthorized-sender section is shown only when accessType differs from EVERYONE's
     * accessType; when the two are equal, canShowUnAuthorizedSender is false.
     */
    private fun prepareGroupPermissionData(groupAdminSettings: GroupAdminSettings) : GroupPermissionViewState.ShowData{
        return GroupPermissionViewState.ShowData(
            canShowLoader = false,
            canShowUnAuthorizedSender = groupAdminSettings.accessType != GroupEmailsPermissionType.EVERYONE.accessType,
            groupEmailPermission = getGroupEmailsPermissionsList(groupAdminSettings.accessType),
            actionForUnAuthorizedSenders = getUnAuthorizedSendersList(
                groupAdminSettings.holdOrBounce
            )
        )
    }

    fun updateGroupPermission(groupId: String, typeName: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // To show loading for permission types
            val currentState = _uiState.value as GroupPermissionViewState.ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            // When typeName equals EVERYONE's typeName, value becomes the new accessType and
            // holdOrBounce is reset to "reject". Any other typeName changes only holdOrBounce.
            val newGroupAdminSetting = if (typeName == GroupEmailsPermissionType.EVERYONE.typeName) {
                groupAdminSettings?.copy(accessType = value, holdOrBounce = "reject")
            } else {
                groupAdminSettings?.copy(holdOrBounce = value)
            }

            val apiResponse = groupRepo.updateGroupPermission(groupId, newGroupAdminSetting)
            if (apiResponse?.status == ApiStatus.SUCCESS) {
                // On success the screen is rebuilt from the settings just sent, not re-fetched
                // from the server, and the cached groupAdminSettings field takes those values.
                newGroupAdminSetting?.let {
                    groupAdminSettings = it
                    _uiState.value = prepareGroupPermissionData(it)
                }
                _validationMessageState.value =
                    ValidationMessageState.success(msg = R.string.msg_changes_applied_successfully)
            } else {
                // On failure the earlier ShowData is restored with the loader off, and the cached
                // groupAdminSettings is left as it was.
                _uiState.value = currentState.copy(canShowLoader = false)
                handleErrorMessage(apiResponse?.errorResponse)
            }

            // Called with its default argument, this hides the sheet and empties its option list.
            onDismissBottomSheet()
        }
    }

    /**
     * Builds four entries in a fixed order and marks as selected the one whose accessType equals
     * the argument; a null or unknown value leaves none selected. Each entry's type pair holds its
     * accessType and then its typeName.
     */
    private fun getGroupEmailsPermissionsList(selectedSpamProcessType:String?): List<GroupPermissionData> {
        return mutableListOf(
            GroupPermissionData(
                name = R.string.group_everyone,
                isSelected = selectedSpamProcessType == GroupEmailsPermissionType.EVERYONE.accessType,
                type = Pair(GroupEmailsPermissionType.EVERYONE.accessType, GroupEmailsPermissionType.EVERYONE.typeName)
            ),
            GroupPermissionData(
                name = R.string.group_orgMembers,
                isSelected = selectedSpamProcessType == GroupEmailsPermissionType.ORGANIZATION_MEMBER.accessType,
                type = Pair(
                    GroupEmailsPermissionType.ORGANIZATION_MEMBER.accessType,GroupEmailsPermissionType.ORGANIZATION_MEMBER.typeName)
            ),
            GroupPermissionData(
                name = R.string.group_groupMembers,
                isSelected = selectedSpamProcessType == GroupEmailsPermissionType.GROUP_MEMBERS.accessType,
                type = Pair(
                    GroupEmailsPermissionType.GROUP_MEMBERS.accessType, GroupEmailsPermissionType.GROUP_MEMBERS.typeName)
            ),
            GroupPermissionData(
                name = R.string.group_onlyModerators,
                isSelected = selectedSpamProcessType == GroupEmailsPermissionType.ONLY_MODERATORS.accessType,
                type = Pair(
                    GroupEmailsPermissionType.ONLY_MODERATORS.accessType,
                    GroupEmailsPermissionType.ONLY_MODERATORS.typeName)
            )
        )
    }

    /**
     * Builds two entries that are matched against holdOrBounce; for example "reject" selects
     * BOUNCE_EMAILS only if that is its accessType, and otherwise neither entry is selected.
     */
    private fun getUnAuthorizedSendersList(selectedSpamProcessType:String?): List<GroupPermissionData> {
        return mutableListOf(
            GroupPermissionData(
                name = R.string.group_hold_email_moderator_approval,
                isSelected = selectedSpamProcessType == GroupActionsUnAuthorizedType.HOLD_EMAIL_MODERATOR_APPROVAL.accessType,
                type = Pair(
                    GroupActionsUnAuthorizedType.HOLD_EMAIL_MODERATOR_APPROVAL.accessType,
                    GroupActionsUnAuthorizedType.HOLD_EMAIL_MODERATOR_APPROVAL.typeName)
            ),
            GroupPermissionData(
                name = R.string.group_bounce_emails,
                isSelected = selectedSpamProcessType == GroupActionsUnAuthorizedType.BOUNCE_EMAILS.accessType,
                type = Pair(
                    GroupActionsUnAuthorizedType.BOUNCE_EMAILS.accessType,
                    GroupActionsUnAuthorizedType.BOUNCE_EMAILS.typeName)
            )
        )
    }

    fun updateBottomSheetState(newValue: Pair<Boolean, List<GroupPermissionData>>){
        _canShowBottomSheet.value =  newValue
    }
    fun onDismissBottomSheet(newValue: Pair<Boolean, List<GroupPermissionData>> = Pair(false, arrayListOf())){
        updateBottomSheetState(newValue)
    }
    /**
     * A StateFlow does not emit a value equal to its current one, so resetting to NONE after a
     * message is shown lets the same message be emitted again later.
     */
    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    /**
     * The error code "PATTERN_NOT_MATCHED" maps to a local string resource. Any other error shows
     * the server's moreinfo text, which is empty when the error or its text is null.
     */
    private fun handleErrorMessage(error: ErrorResponse?) {
        if (error?.errorcode == "PATTERN_NOT_MATCHED") {
            _validationMessageState.value =
                ValidationMessageState.error(msg = R.string.msg_pattern_not_matched)
        } else {
            _validationMessageState.value =
                ValidationMessageState.error(strMsg = error?.moreinfo ?: "")
        }
    }

}
