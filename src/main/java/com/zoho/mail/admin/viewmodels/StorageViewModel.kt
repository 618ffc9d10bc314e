/*
 * Drives two storage screens through StateFlows. fetchAndPrepareStorageScreenType loads
 * subscription info and publishes whether the eDiscovery storage entry is enabled.
 * fetchOrgAndStorageDetails loads one user's storage details and the org info in parallel, stores
 * the raw storage response, then builds the detail view state. Which detail state gets built
 * depends on currentStorageDetailScreenState, so onUpdateUserCurrentScreen has to run before the
 * fetch. The org info only sets isFreePlan or replaces the detail state with an error.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.mail.admin.compose.storage.detail.StorageDetailViewState
import com.zoho.mail.admin.compose.storage.userstorage.StorageTypesViewState
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.models.helpers.UserStorageDetails
import com.zoho.mail.admin.models.repositories.DashboardRepository
import com.zoho.mail.admin.models.repositories.StorageRepository
import com.zoho.mail.admin.views.utils.getReadableSize
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.orZero

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StorageViewModel : ViewModel() {

    private val storageRepo = StorageRepository()

    private val dashboardRepo = DashboardRepository()

    private var _userStorageUiState: MutableStateFlow<StorageTypesViewState> =
        MutableStateFlow(StorageTypesViewState.None)
    val userStorageUiState: StateFlow<StorageTypesViewState> = _userStorageUiState.asStateFlow()

    private var _storageDetailUiState: MutableStateFlow<StorageDetailViewState> =
        MutableStateFlow(StorageDetailViewState.None)
    val storageDetailUiState: StateFlow<StorageDetailViewState> = _storageDetailUiState.asStateFlow()

    /**
     * Starts as a loading response with an empty message and null data, so collectors see loading
     * before the first fetch completes.
     */
    private var _storageDetails: MutableStateFlow<ApiResponse<UserStorageDetails>?> =
        MutableStateFlow(ApiResponse.loading(String(), null))
    val storageDetails = _storageDetails.asStateFlow()

    /**
     * Changed only when an org info response succeeds; a failed response leaves the previous
     * value.
     */
    var isFreePlan = false

    var userZuid: String? = null

    /**
     * Compared against "MAIL_STORAGE" and "E_DISCOVERY_STORAGE"; any other value, including null,
     * leaves the detail state at Loading after a successful fetch.
     */
    var currentStorageDetailScreenState: String? = null

    /**Fetches and Prepares UserStorageUiState
     * @param context
     * @param canShowLoader
     */
    fun fetchAndPrepareStorageScreenType(context: Context, canShowLoader: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            // When false, whatever state is already shown stays visible until the result arrives.
            if (canShowLoader)
                _userStorageUiState.value = StorageTypesViewState.Loading

            val response = storageRepo.fetchUserSubscriptionInfoWithZoid(
                context
            )
            // A null response falls into the else branch and yields SomethingWentWrong with a null
            // error.
            when (response?.status) {
                ApiStatus.SUCCESS -> {
                    prepareUserStorageUiState(response.data as SubscriptionInfoDataClass?)
                }

                else -> {
                    _userStorageUiState.value =
                        StorageTypesViewState.SomethingWentWrong(response?.errorResponse)
                }
            }
        }
    }

    /**
     * Prepares UserStorageUiState
     * @param userDetails
     */
    private fun prepareUserStorageUiState(userDetails: SubscriptionInfoDataClass?) {
        // The first argument is always true; the eDiscovery flag becomes false when either the
        // details or the flag is null.
        _userStorageUiState.value = StorageTypesViewState.ShowData(
            true,
            userDetails?.iseDiscoveryStorageEnabled.orFalse()
        )
    }

    /**Fetches OrgDetails and User StorageDetails
     *
     * @param context
     * @param zuid
     */
    fun fetchOrgAndStorageDetails(context: Context, zuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests run concurrently, so the wait is about the slower of the two rather
            // than their sum.
            val fetchStorageDetailsJob = async { storageRepo.fetchSubscriptionInfoWithZuid(
                context, zuid
            ) }
            val fetchOrgInfoJob = async { dashboardRepo.getOrgApiflow(context,"getorgapi") }

            // Storage details are awaited and published first, so the detail state does not wait
            // on org info.
            _storageDetails.value = fetchStorageDetailsJob.await()

            val orgDetails = fetchOrgInfoJob.await()

            // This runs before the org flow is collected, so a later org failure overwrites
            // storage data already shown with an error state.
            if (_storageDetails.value?.status == ApiStatus.SUCCESS) {
                prepareStorageDetailUiState(_storageDetails.value?.data)
            } else {
                onUpdateToLoadingState(StorageDetailViewState.SomethingWentWrong(_storageDetails.value?.errorResponse))
            }

            // collectLatest suspends for as long as the flow keeps emitting, and each emission is
            // handled in turn.
            orgDetails.collectLatest { response ->
                when (response.status) {
                    ApiStatus.SUCCESS -> {
                        // A null or non-"free" plan type sets the flag to false.
                        isFreePlan = response.data?.response?.planType == "free"
                    }
                    else -> {
                        onUpdateToLoadingState(StorageDetailViewState.SomethingWentWrong(response.errorResponse))
                    }
                }

            }
        }
    }

    /**Prepares StorageDetailUiState
     *
     */
    private fun prepareStorageDetailUiState(storageDetails: UserStorageDetails?) {
        // Null details leave the detail state untouched; no Loading is emitted.
        storageDetails?.let { storageDetail->
            _storageDetailUiState.value = StorageDetailViewState.Loading
            if(currentStorageDetailScreenState == "MAIL_STORAGE") {
                _storageDetailUiState.value = StorageDetailViewState.ShowMailStorage(
                    usedStorage = storageDetail.usedStorage.orZero(),
                    totalStorageSizeInGB = storageDetail.allowedStorageInGB,
                    mailStorage = getReadableSize(storageDetail.usedStorage).toString()
                )
            } else if (currentStorageDetailScreenState == "E_DISCOVERY_STORAGE") {
                // Null parts count as zero, for example retention 300 plus backup null gives 500
                // only if backup is 200, and 300 alone otherwise.
                val ediscoveryStorageUsed =
                    storageDetail.retentionUsed.orZero() + storageDetail.backupUsed.orZero()
                _storageDetailUiState.value = StorageDetailViewState.ShowEdiscoveryStorage(
                    usedStorage = ediscoveryStorageUsed,
                    totalStorageSizeInGB = (storageDetail.eDiscoveryStorage / (1024 * 1024)).toInt(),
                    retentionStorage = getReadableSize(storageDetail.retentionUsed.orZero()).toString(),
                    backupStorage = getReadableSize(storageDetail.backupUsed.orZero()).toString(),
                )
            }
        }
    }

    /**On Update User Current Screen
     *
     * @param nScreen
     */
    fun onUpdateUserCurrentScreen(nScreen: String) {
        currentStorageDetailScreenState = nScreen
    }

    /**Sets StorageDetailUiState to the given view state
     *
     */
    fun onUpdateToLoadingState(viewState: StorageDetailViewState) {
        // Despite the name, any given state is published as is, including error states.
        _storageDetailUiState.value = viewState
    }

}
