/*
 * Loads a group's admin settings from GroupRepository and turns them into alias rows for the
 * screen, publishing the results through two state flows: one for the screen state and one for
 * success or error messages. Fetching moves the screen through InitialLoading, NoInternet,
 * ShowData or SomethingWentWrong. Updating and deleting need a ShowData state to be showing
 * already. They show a loader over it and call the repository, then either quietly refetch or
 * restore the previous state and post an error. A posted message stays until
 * onClearValidationMessage resets it to NONE.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.group.SingleGroupDetailData
import com.zoho.mail.admin.models.repositories.GroupRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList.GroupAliasViewState.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GroupAliasListViewModel : ViewModel() {

    /**
     * Holds the group details from the last successful fetch; it is overwritten on each success.
     */
    private var _singleGroupDetailData: SingleGroupDetailData? = null


    private val groupRepo = GroupRepository.instance

    private val _uiState = MutableStateFlow<GroupAliasViewState>(None)
    private val uiState: StateFlow<GroupAliasViewState> = _uiState.asStateFlow()

    private val _validationMessageState = MutableStateFlow(ValidationMessageState.NONE)
    private val validationMessageState = _validationMessageState.asStateFlow()

    fun getUiState(): StateFlow<GroupAliasViewState> = uiState

    fun getValidationMessageState(): StateFlow<ValidationMessageState> = validationMessageState


    /**
     * Passing false for isInitialLoader skips the full-screen InitialLoading state, so a refresh
     * keeps the current list visible. Connectivity is checked on the calling thread before
     * launching; without a connection the state becomes NoInternet and no request is made.
     */
    fun fetchGroupAliasListData(isInitialLoader: Boolean = true, groupId: String? = null) {
        if (hasInternetConnections(MailAdminApplication.applicationContext())) {
            viewModelScope.launch(Dispatchers.IO) {
                if (isInitialLoader) {
                    _uiState.value = InitialLoading
                }

                groupId?.let {
                    val remoteResponse = groupRepo.getGroupDetailAdminSettings(groupId)

                    // A null response or a non-SUCCESS status gives SomethingWentWrong with the
                    // server's moreinfo text, or an empty string when that is absent. A successful
                    // response lacking the nested data gives SomethingWentWrong with no message.
                    if (remoteResponse != null && remoteResponse.status == ApiStatus.SUCCESS) {
                        remoteResponse?.data?.data?.let { groupDetailData ->
                            _singleGroupDetailData = groupDetailData
                            _uiState.value = prepareGroupAliasListData(groupDetailData)

                        } ?: run {
                            _uiState.value = SomethingWentWrong()
                        }

                    } else {
                        val errorMsg = remoteResponse?.errorResponse?.moreinfo ?: ""
                        _uiState.value = SomethingWentWrong(errorMsg)
                    }
                }
            }
        } else {
            _uiState.value = NoInternet
        }
    }

    /**
     * The group's own address is always the first row, flagged true, followed by each alias
     * flagged false in list order. For example, emailId "a@x" with aliases ["b@x"] gives
     * [(true,"a@x"),(false,"b@x")]. A null emailId becomes an empty string.
     */
    private fun prepareGroupAliasListData(groupDetailData: SingleGroupDetailData): ShowData {
        val aliasList = mutableListOf<GroupAliasAddressData>()
        aliasList.add(GroupAliasAddressData(true, groupDetailData.emailId ?: ""))
        groupDetailData.aliasList?.forEach {
            aliasList.add(GroupAliasAddressData(false, it))
        }
        return ShowData(
            canShowLoader = false,
            groupAliasAddressList = aliasList
        )
    }

    fun updateGroupAlias(groupId: String, aliasAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Precondition: the list must already be showing, because the cast throws for any
            // state other than ShowData.
            val currentState = _uiState.value as ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            val response = groupRepo.updateGroupAliasAddressToDefault(groupId, aliasAddress)

            if (response != null && response.status == ApiStatus.SUCCESS) {
                // The refetch runs in its own coroutine, so the success message is posted before
                // the refreshed list arrives.
                fetchGroupAliasListData(false, groupId)

                _validationMessageState.value = ValidationMessageState.success(R.string.msg_changes_applied_successfully)
            } else {
                // On failure the snapshot taken before the call is restored with the loader
                // hidden, so the list reverts to what was shown.
                _uiState.value = currentState.copy(canShowLoader = false)

                _validationMessageState.value = ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    fun deleteGroupAlias(groupId: String, aliasAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same flow as updateGroupAlias: snapshot the shown list, overlay the loader, then
            // refetch on success or restore the snapshot on failure.
            val currentState = _uiState.value as ShowData
            _uiState.value = currentState.copy(canShowLoader = true)

            val response = groupRepo.deleteGroupAliasAddress(groupId, aliasAddress)

            if (response != null && response.status == ApiStatus.SUCCESS) {
                //success
                fetchGroupAliasListData(false, groupId)

                _validationMessageState.value = ValidationMessageState.success(R.string.msg_deleted_successfully)
            } else {
                _uiState.value = currentState.copy(canShowLoader = false)

                _validationMessageState.value = ValidationMessageState.error(response?.errorResponse?.moreinfo ?: "")
            }
        }
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }
}
