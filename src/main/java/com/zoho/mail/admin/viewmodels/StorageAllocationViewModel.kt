/*
 * Loads a user's storage allocation, which is a base plan plus counts of storage add-ons, and
 * exposes it through state flows. It also applies the user's edits and sends the changed values to
 * the server. fetchStorageAllocationData runs two requests at the same time, then
 * prepareStorageAllocationData builds a ShowData state and keeps baseline copies in assignedPlans
 * and tempAddonList. The onUpdate methods publish edited copies of ShowData without touching those
 * baselines. updateStorageAllocation compares the edited state with the baselines, sends requests
 * chosen by currentStorageDetailScreenState, and then reloads. The screen state should be set
 * before a fetch, because it selects which extra-storage map is read.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.storage.allocation.AddonUiData
import com.zoho.mail.admin.compose.storage.allocation.AssignedPlanUiData
import com.zoho.mail.admin.compose.storage.allocation.AvailableAddon
import com.zoho.mail.admin.compose.storage.allocation.StorageAllocationViewState
import com.zoho.mail.admin.compose.storage.summary.StorageAllocationSummaryViewState
import com.zoho.mail.admin.models.db.SharedPrefHelper
import com.zoho.mail.admin.models.db.getBasePlan
import com.zoho.mail.admin.models.domain.AddonDetailUseCase
import com.zoho.mail.admin.models.domain.SubscriptionPlanListUseCase
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.models.helpers.UserStorageAddon
import com.zoho.mail.admin.models.helpers.UserStorageDetails
import com.zoho.mail.admin.models.repositories.StorageRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.views.utils.ValidationMessageState
import com.zoho.mail.admin.views.utils.hasDataChanged
import com.zoho.mail.admin.views.utils.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StorageAllocationViewModel : ViewModel() {

    /**
     * Holds the details refetched after a successful update; it is passed to the reload and is
     * null when that refetch returns no data.
     */
    private var _userStorageDetails: UserStorageDetails? = null
    private val storageRepository = StorageRepository()
    private val addonDetailUseCase = AddonDetailUseCase()
    private val subscriptionPlanListUseCase = SubscriptionPlanListUseCase()

    /**
     * Plan type from the org-details request, used to mark the selected plan row. It stays null
     * until a response arrives, becomes 0 when the response carries no plan type, and is never
     * reset, so an older value survives a later failed request.
     */
    private var userPlanType : Int? = null

    /**
     * Main screen state: it starts as None and moves to InitialLoading, NoInternet,
     * SomethingWentWrong or ShowData.
     */
    private val _storageAllocationUiState: MutableStateFlow<StorageAllocationViewState> = MutableStateFlow(StorageAllocationViewState.None)
    val storageAllocationUiState = _storageAllocationUiState.asStateFlow()

    private val _storageAllocationSummaryUiState: MutableStateFlow<StorageAllocationSummaryViewState> = MutableStateFlow(StorageAllocationSummaryViewState.None)
    val storageAllocationSummaryUiState = _storageAllocationSummaryUiState.asStateFlow()

    /**
     * Last subscription data fetched; the summary screen reads it. A fetch whose subscription
     * request returns nothing overwrites it with null.
     */
    private var subscriptionInfoResponse: SubscriptionInfoDataClass? = null

    /**
     * Expected values are "MAIL_STORAGE" and "E_DISCOVERY_STORAGE". Any other value, including
     * null, makes prepare read the mail extra-storage map and makes updateStorageAllocation send
     * nothing.
     */
    var currentStorageDetailScreenState: String? = null

    private var _validationMessageState = MutableStateFlow<ValidationMessageState>(
        ValidationMessageState.NONE
    )
    val validationMessageState = _validationMessageState.asStateFlow()

    /**
     * Only cleared within this class; it is set from outside through the public flow.
     */
    var alertDialog = MutableStateFlow<AlertDialogData?>(
        null
    )

    /**
     * Baseline plan list from the last load; it is compared with the edited list to detect
     * changes.
     */
    var assignedPlans = ArrayList<AssignedPlanUiData>()
    /**
     * Baseline add-on list from the last load. Its indices line up with ShowData.addonList, which
     * getAddonSelectedType relies on.
     */
    private var tempAddonList = ArrayList<AddonUiData>()


    fun fetchStorageAllocationData(
        context: Context,
        userStorageDetails: UserStorageDetails?,
        canShowInitialLoader: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reloads after an update pass false here, so the current screen stays visible instead
            // of switching to the initial loader.
            if (canShowInitialLoader)
                _storageAllocationUiState.value = StorageAllocationViewState.InitialLoading
            if (hasInternetConnections(context).not()) {
                _storageAllocationUiState.value = StorageAllocationViewState.NoInternet
                return@launch
            }

            // Both requests run concurrently as children of this coroutine. This one only stores
            // the plan type as a side effect and leaves it unchanged when the response is null.
            val userOrgDetailsDeferred = async {
                val response = storageRepository.fetchUserOrgDetails(
                    context,
                    userStorageDetails?.zuid.toString()
                )
                if (response != null)
                    userPlanType = response.data?.userOrgDetailResponse?.planType.orZero()
            }

            val subscriptionInfoDeferred = async {
                val response = storageRepository.fetchUserSubscriptionInfoWithZoid(context)
                response?.data
            }

            // The org details are awaited first so that userPlanType is set before prepare marks
            // the selected plan.
            userOrgDetailsDeferred.await()

            subscriptionInfoResponse = subscriptionInfoDeferred.await()

            // When the subscription data is missing, the screen shows a generic error and the
            // baselines keep their previous contents.
            subscriptionInfoResponse?.let {
                prepareStorageAllocationData(context, it, userStorageDetails)
            } ?: run {
                _storageAllocationUiState.value = StorageAllocationViewState.SomethingWentWrong
            }
        }
    }

    fun updateStorageAllocation(
        context: Context,
        userZuid: String,
        currentUiState: StorageAllocationViewState.ShowData,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The dialog is closed whether or not any request is sent.
            dismissAlertDialog()
            // Requests are sent only when a zuid is present and the plans or add-ons differ from
            // the baseline.
            if (userZuid.isNotEmpty() && isUpdatedNeeded(currentUiState)) {
                // The when has no else branch, so any other screen state sends nothing and never
                // shows the loader.
                when(currentStorageDetailScreenState) {
                    "MAIL_STORAGE" -> {
                        updateMailStorage(
                            context,
                            userZuid,
                            currentUiState
                        )
                    }
                    "E_DISCOVERY_STORAGE" -> {
                        updateEDiscoveryStorage(
                            context,
                            userZuid,
                            currentUiState
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a single request that carries the selected plan type (0 when no row is selected) and
     * the changed add-on selections. On failure it turns off the loader and shows a generic
     * message through the success constructor. On success it refetches the user details and starts
     * a reload.
     */
    private suspend fun updateMailStorage(
        context: Context,
        userZuid: String,
        currentUiState: StorageAllocationViewState.ShowData
    ) {
        _storageAllocationUiState.value = currentUiState.copy(canShowLoader = true)
        val planType = currentUiState.assignedPlansList.firstOrNull { it.isSelected }?.planType.orZero()
        val addonSelectedType = getAddonSelectedType(currentUiState)
        val userStorageAddon = UserStorageAddon(
            mode = "updateBaseAndExtraStorage",
            planType = planType,
            addonType = addonSelectedType
        )

        val response = storageRepository.updateStorageAllocation(
            context,
            userZuid,
            userStorageAddon
        )

        if (response?.status != ApiStatus.SUCCESS) {
            _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
            _validationMessageState.value = ValidationMessageState.success(R.string.label_something_went_wrong)
            return
        }

        val response2 = storageRepository.fetchSubscriptionInfoWithZuid(
            context,
            userZuid
        )
        _userStorageDetails = response2?.data
        // fetchStorageAllocationData launches its own coroutine and returns at once, so the lines
        // below run first. The edited state stays on screen until the reload replaces it and
        // resets the baselines.
        fetchStorageAllocationData(
            context,
            _userStorageDetails,
            false
        )
        _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
        _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)
    }

    /**
     * Picks the requests from which baseline changed. A plan change is sent in mode
     * "updateBaseAndExtraStorage", and an add-on change is sent in mode
     * "updateExtraStorageForEdiscovery". When neither changed, nothing is sent and the loader
     * stays on, though isUpdatedNeeded already excludes that case for updateStorageAllocation.
     */
    private suspend fun updateEDiscoveryStorage(
        context: Context,
        userZuid: String,
        currentUiState: StorageAllocationViewState.ShowData
    ) {
        _storageAllocationUiState.value = currentUiState.copy(canShowLoader = true)

        val isAddonChanged = isAddonDataChanged(currentUiState).first
        val isAssignedPlansChanged = isAssignedPlanDataChanged(currentUiState).first

        // Both changed: the plan request goes first without add-ons, then the e-discovery add-on
        // request. If the first fails, the second is not sent. If the second fails, the first has
        // already returned success.
        if (isAddonChanged && isAssignedPlansChanged) {
            val planType = currentUiState.assignedPlansList.firstOrNull { it.isSelected }?.planType.orZero()
            val userStorageAddon = UserStorageAddon(
                mode = "updateBaseAndExtraStorage",
                planType = planType
            )

            val addonSelectedType = getAddonSelectedType(currentUiState)

            val userStorageAddonOfEDiscovery = UserStorageAddon(
                mode = "updateExtraStorageForEdiscovery",
                addonType = addonSelectedType
            )

            val response = storageRepository.updateStorageAllocation(
                context,
                userZuid,
                userStorageAddon
            )

            if (response?.status != ApiStatus.SUCCESS) {
                _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.success(R.string.label_something_went_wrong)
                return
            }

            val response1 = storageRepository.updateStorageAllocation(
                context,
                userZuid,
                userStorageAddonOfEDiscovery
            )
            if (response1?.status != ApiStatus.SUCCESS) {
                _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.success(R.string.label_something_went_wrong)
                return
            }

            val response2 = storageRepository.fetchSubscriptionInfoWithZuid(
                context,
                userZuid
            )
            _userStorageDetails = response2?.data
            fetchStorageAllocationData(
                context,
                _userStorageDetails,
                false
            )
            _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
            _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)

        } else if (isAddonChanged && isAssignedPlansChanged.not()) {

            val userStorageAddonOfEDiscovery = UserStorageAddon(
                mode = "updateExtraStorageForEdiscovery",
                addonType = getAddonSelectedType(currentUiState)
            )

            val response1 = storageRepository.updateStorageAllocation(
                context,
                userZuid,
                userStorageAddonOfEDiscovery
            )

            if (response1?.status != ApiStatus.SUCCESS) {
                _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.success(R.string.label_something_went_wrong)
                return
            }

            _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)

            val response2 = storageRepository.fetchSubscriptionInfoWithZuid(
                context,
                userZuid
            )
            _userStorageDetails = response2?.data
            fetchStorageAllocationData(
                context,
                _userStorageDetails,
                false
            )
            _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
            _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)

        }else if (isAddonChanged.not() && isAssignedPlansChanged) {
            val planType = currentUiState.assignedPlansList.firstOrNull { it.isSelected }?.planType.orZero()
            val addonSelectedType = getAddonSelectedType(currentUiState)
            val userStorageAddon = UserStorageAddon(
                mode = "updateBaseAndExtraStorage",
                planType = planType,
                addonType = addonSelectedType
            )

            val response = storageRepository.updateStorageAllocation(
                context,
                userZuid,
                userStorageAddon
            )

            if (response?.status != ApiStatus.SUCCESS) {
                _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
                _validationMessageState.value = ValidationMessageState.success(R.string.label_something_went_wrong)
                return
            }

            val response2 = storageRepository.fetchSubscriptionInfoWithZuid(context, userZuid)
            _userStorageDetails = response2?.data

            fetchStorageAllocationData(
                context,
                _userStorageDetails,
                false
            )
            _storageAllocationUiState.value = currentUiState.copy(canShowLoader = false)
            _validationMessageState.value = ValidationMessageState.success(R.string.msg_storage_updated_successfully)
        }
    }



    /**
     * Builds the ShowData state and resets both baselines from the subscription data. Add-on
     * entries are those with no planCategory; every other entry becomes a selectable plan row. The
     * total shown is the add-on totals plus the selected plan's storage plus the bonus.
     */
    internal fun prepareStorageAllocationData(
        context: Context,
        data: SubscriptionInfoDataClass,
        userStorageDetails: UserStorageDetails?,
    ) {
        val assignedPlanList = ArrayList<AssignedPlanUiData>()
        val userLicenceCount = SharedPrefHelper.getLicenceCount(context)
        val isMailFlexiblePlan = getBasePlan(context) == "Mail Flexible"
        // The cast gives null when the chosen map is null or is not a mutable map. In that case
        // every add-on starts at count 0 and no bonus is added.
        val tempExtraStorage = when(currentStorageDetailScreenState) {
            "MAIL_STORAGE" -> {
                userStorageDetails?.extraStorage
            }
            "E_DISCOVERY_STORAGE" -> {
                userStorageDetails?.eDiscoveryExtraStorage
            }
            else -> {
                userStorageDetails?.extraStorage
            }
        } as? MutableMap<String, Int>

        var bonusCount: Int? = null
        var storage: Int? = null

        // For every key containing "bonus", bonusCount takes the first number in the key and
        // storage takes that key's value. The last such key wins. For example, key "bonus10" with
        // value 2 gives a bonus of 10 × 2 = 20.
        tempExtraStorage?.let {
            it.entries.iterator().forEach {
                val key = it.key
                val value = it.value
                // Bonus entries carry their size as the first number in the key
                val isExists = key.contains("bonus")
                if (isExists) {
                    bonusCount = extractFirstDigit(key)
                    storage = if (bonusCount != null) value else null
                }
                tempExtraStorage[key] = value
            }
        }

        // Both baselines are emptied here, so if no add-ons or plans arrive, later comparisons run
        // against empty lists.
        tempAddonList.clear()
        assignedPlans.clear()

        var isNonePlan: AssignedPlanUiData? = null
        data.addOns?.forEach {
            // An entry with a null or empty planCategory is treated as an add-on.
            if (it?.planCategory.isNullOrEmpty()) {
                // The count already assigned to this user is read from the extra-storage map by
                // add-on name and is 0 when the name is absent.
                val selectedCount = if (!tempExtraStorage.isNullOrEmpty() && it?.addOnName != null) {
                    if (tempExtraStorage.containsKey(it.addOnName)) tempExtraStorage.getValue(it.addOnName as String).orZero()
                    else 0
                } else 0
                // The highest option is the free count plus the count already held. For example,
                // propValue 10, allotedUser 7 and selectedCount 2 give 5, which yields options 0
                // to 5 with 2 selected. A negative result yields no options.
                val listSize = it?.propValue.orZero() - it?.allotedUser.orZero() + selectedCount
                val availableAddonList = ArrayList<AvailableAddon>()
                // One option per count from 0 to the free count plus the count already assigned
                for (i: Int in 0..listSize) {
                    val addon = AvailableAddon(
                        availableCount = i,
                        isSelected = selectedCount == i,
                    )
                    availableAddonList.add(addon)
                }

                val tempAvailableAddOnList = availableAddonList.toList()

                val addonStorage = it?.addOnStorage.orZero()
                // The add-on's total is its unit storage times the selected count. For example, 50
                // × 2 = 100; with no selected option the total is 0.
                val storageValue = addonStorage * tempAvailableAddOnList.firstOrNull { addon -> addon.isSelected }?.availableCount.orZero()
                tempAddonList.add(
                    AddonUiData(
                        addonStorage = addonStorage,
                        availableAddon = tempAvailableAddOnList,
                        addonTotal = storageValue
                    )
                )
            } else {
                val assignedPlanType = it?.propName.orZero()
                // A plan row is selected only when its type equals the loaded userPlanType, so
                // while that is null no real plan row is selected.
                val isSelected =  if (userPlanType != null && assignedPlanType == userPlanType) true else false
                val availablePlanCount = it?.propValue.orZero() - it?.allotedUser.orZero()
                //None Plan add last position
                if (userLicenceCount.toInt() > it?.propValue.orZero()) {
                    val noneStorage = 5
                    isNonePlan = AssignedPlanUiData(
                        planName = if (isMailFlexiblePlan) context.getString(R.string.storage_unassigned_plan_name) else context.getString(R.string.storage_none_plan_name, noneStorage),
                        planType = 0,
                        planStorage = noneStorage,
                        availablePlanCount = 0,
                        isSelected = userPlanType == 0
                    )
                }
                
                // Names that already contain the storage number are kept as they are. Otherwise
                // the size is appended, so "Lite" with 5 becomes "Lite - 5 GB".
                val planName = when {
                    it == null -> ""
                    it.planName.orEmpty().contains(it.planStorage.orZero().toString()) -> it.planName.orEmpty()
                    else -> "${it.planName} - ${it.planStorage} GB"
                }
                assignedPlanList.add(
                    AssignedPlanUiData(
                        planName = planName,
                        planType = assignedPlanType,
                        planStorage = it?.planStorage.orZero(),
                        availablePlanCount = availablePlanCount,
                        isSelected = isSelected
                    )
                )
            }
        }

        isNonePlan?.let {
            assignedPlanList.add(it)
        }
        // distinctBy keeps the first row for each plan type, so the appended type-0 row is dropped
        // when a real plan already has type 0.
        assignedPlans = ArrayList(assignedPlanList.distinctBy { it.planType } )

        // For example, base 5, add-on totals 100 and bonus 20 give a total of 125.
        val baseStorage = assignedPlans.firstOrNull { it.isSelected }?.planStorage.orZero()
        val bonusStorage = bonusCount.orZero() * storage.orZero()
        val totalStorageUiValue = tempAddonList.sumOf { it.addonTotal } + baseStorage + bonusStorage

        val currentUIState = StorageAllocationViewState.ShowData(
            assignedPlansList = assignedPlans,
            addonList = tempAddonList,
            baseStorage,
            bonusStorageKey = bonusCount,
            bonusStorageValue = storage,
            totalStorage = totalStorageUiValue,
            canShowLoader = false,
            canShowBottomSheet = false,
        )
        _storageAllocationUiState.value = currentUIState

    }

    /**
     * Each selected option in the edited list is emitted as "<storage>gb:<count>" when the
     * baseline option at the same indices reports a change. For example, moving a 50 GB add-on to
     * 3 gives "50gb:3". Indices into tempAddonList assume the edited lists keep the baseline's
     * shape.
     */
    private fun getAddonSelectedType(currentUiState: StorageAllocationViewState.ShowData): List<String> {
        val stAddOnValue = arrayListOf<String>()

        for (i : Int in currentUiState.addonList.indices) {
            for (j : Int in currentUiState.addonList[i].availableAddon.indices) {
                val availableAddon = currentUiState.addonList[i].availableAddon[j]
                if (availableAddon.isSelected && tempAddonList[i].availableAddon[j].hasDataChanged(availableAddon).first) {
                    stAddOnValue.add("${currentUiState.addonList[i].addonStorage}gb:${availableAddon.availableCount}")
                }
            }
        }
        return stAddOnValue
    }

    /**
     * Returns true when either the add-on list or the plan list differs from its baseline.
     */
    fun isUpdatedNeeded(currentUiState: StorageAllocationViewState.ShowData): Boolean {
        return isAddonDataChanged(currentUiState).first || isAssignedPlanDataChanged(currentUiState).first
    }

    private fun isAddonDataChanged(currentUiState: StorageAllocationViewState.ShowData): Pair<Boolean, String> {
        return tempAddonList.hasDataChanged(currentUiState.addonList)
    }

    private fun isAssignedPlanDataChanged(currentUiState: StorageAllocationViewState.ShowData): Pair<Boolean, String> {
        return assignedPlans.hasDataChanged(currentUiState.assignedPlansList)
    }

    /**
     * Plan type 0 counts as the free plan. When no row is selected the type defaults to 0, so this
     * also returns true.
     */
    fun isMailFreePlan(currentUiState: StorageAllocationViewState.ShowData): Boolean {
        val freePlanType = 0
        val selectedPlanType = currentUiState.assignedPlansList.firstOrNull { it.isSelected }?.planType.orZero()
        return selectedPlanType == freePlanType
    }

    /**
     * The same check as the plan-change test: the alert is tied to a change of plan only.
     */
    fun canShowAlertDialog(currentUiState: StorageAllocationViewState.ShowData): Boolean {
        return assignedPlans.hasDataChanged(currentUiState.assignedPlansList).first
    }

    /**
     * Compares the selected count of each add-on, with 0 when none is selected, between the
     * baseline and the edited state.
     */
    fun isAddonUpgrade(currentUiState: StorageAllocationViewState.ShowData): Boolean {
        val oldValue = tempAddonList.map { addonUiData ->
            addonUiData.availableAddon.firstOrNull { it.isSelected }?.availableCount.orZero()
        }

        val newValue = currentUiState.addonList.map { addonUiData ->
            addonUiData.availableAddon.firstOrNull { it.isSelected }?.availableCount.orZero()
        }

        return isAddonUpgrade(oldValue, newValue)
    }

    /**
     * Returns true if any add-on's count rose, even when others fell. For example, [2, 1] to [1,
     * 3] gives true. Lists of different sizes give false.
     */
    private fun isAddonUpgrade(oldValue: List<Int>, newValue: List<Int>): Boolean {
        if (oldValue.size != newValue.size) return false

        for (i : Int in oldValue.indices) {
            if (newValue[i] > oldValue[i]) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the sum of selected add-on counts, not storage. For example, 2 of one add-on and 3
     * of another give 5.
     */
    fun getSelectedAddonSize(currentUiState: StorageAllocationViewState.ShowData): Int {
        val availableList = currentUiState.addonList.map { addonUiData ->
            addonUiData.availableAddon.firstOrNull { it.isSelected }?.availableCount.orZero()
        }

        return availableList.sum()
    }

    /**
     * Reselects one add-on's options and recomputes that add-on's total and the overall total,
     * leaving the baselines untouched. If no option matches selectedAddonCount, nothing is
     * selected and that add-on's total becomes 0.
     */
    fun onUpdateAddonSelection(
        selectedAddonCount: Int,
        addonUiDataIndex: Int,
        currentUiState: StorageAllocationViewState.ShowData
    ) {
        var currentAddonUiData = currentUiState.addonList[addonUiDataIndex]
        val addonStorage = currentUiState.addonList[addonUiDataIndex].addonStorage
        val availableAddonList = currentUiState.addonList[addonUiDataIndex].availableAddon

        val modifiedAvailableAddonList = ArrayList<AvailableAddon>()

        for (i: Int in availableAddonList.indices) {
            val currentAvailableAddon = availableAddonList[i]
            val availableAddonCount = currentAvailableAddon.availableCount.orZero()
            val isSelected = if (selectedAddonCount == currentAvailableAddon.availableCount) true else false
            modifiedAvailableAddonList.add(
                AvailableAddon(
                    availableCount = availableAddonCount,
                    isSelected = isSelected
                )
            )
        }
        currentAddonUiData = currentAddonUiData.copy(
            addonStorage = addonStorage,
            availableAddon = modifiedAvailableAddonList,
            addonTotal = currentUiState.addonList[addonUiDataIndex].addonTotal,
        )

        val tempModifiedAddonList = ArrayList<AddonUiData>()
        for (i: Int in currentUiState.addonList.indices) {
            val currentAddon = currentUiState.addonList[i]
            val addonUiData = if (i == addonUiDataIndex) {
                val selectedCount = currentAddonUiData.availableAddon.firstOrNull { it.isSelected }?.availableCount
                // For example, 50 GB units with 3 selected give an addonTotal of 150.
                val addonKeyValue = currentAddonUiData.addonStorage * selectedCount.orZero()
                currentAddonUiData.copy(addonTotal = addonKeyValue)
            } else currentAddon
            tempModifiedAddonList.add(addonUiData)
        }

        val bonusStorage = currentUiState.bonusStorageKey.orZero() * currentUiState.bonusStorageValue.orZero()
        val totalStorageUiValue = tempModifiedAddonList.sumOf { it.addonTotal } + currentUiState.baseStorage + bonusStorage
        _storageAllocationUiState.value = currentUiState.copy(
            addonList = tempModifiedAddonList,
            totalStorage = totalStorageUiValue,
        )
    }

    /**
     * selectedValue is a list index, not a plan type. An index outside the list selects no row,
     * which gives base storage 0. The bottom sheet is closed as well.
     */
    fun onUpdateSelectedAssignedPlan(selectedValue: Int, currentUiState: StorageAllocationViewState.ShowData) {
        val assignedPlansList = currentUiState.assignedPlansList
        val tempAssignedPlans = ArrayList<AssignedPlanUiData>()

        for (i: Int in assignedPlansList.indices) {
            val currentAssignedPlan = assignedPlansList[i]
            val isSelected = if (i == selectedValue) true else false
            val assignedPlanUiData = AssignedPlanUiData(
                planName = currentAssignedPlan.planName,
                planType = currentAssignedPlan.planType,
                planStorage = currentAssignedPlan.planStorage.orZero(),
                availablePlanCount = currentAssignedPlan.availablePlanCount,
                isSelected = isSelected
            )
            tempAssignedPlans.add(assignedPlanUiData)
        }

        val bonusStorage = currentUiState.bonusStorageKey.orZero() * currentUiState.bonusStorageValue.orZero()

        val baseStorage = tempAssignedPlans.firstOrNull { it.isSelected }?.planStorage.orZero()
        val totalStorageUiValue = currentUiState.addonList.sumOf { it.addonTotal } + baseStorage + bonusStorage
        _storageAllocationUiState.value = currentUiState.copy(
            assignedPlansList = tempAssignedPlans,
            baseStorage = baseStorage,
            totalStorage = totalStorageUiValue,
            canShowBottomSheet = false,
        )
    }

    fun onUpdateBottomSheetVisibleStatus(currentUiState: StorageAllocationViewState.ShowData) {
        // With one plan or none there is nothing to choose, so the sheet is not toggled.
        if (currentUiState.assignedPlansList.size <= 1) return
        _storageAllocationUiState.value = currentUiState.copy(
            canShowBottomSheet = currentUiState.canShowBottomSheet.not()
        )
    }

    fun onUpdateUserCurrentScreen(nScreen: String) {
        currentStorageDetailScreenState = nScreen
    }

    /**
     * Returns the first run of digits rather than a single digit, so "a12b3" gives 12. It gives
     * null when there are no digits or the number does not fit an Int.
     */
    private fun extractFirstDigit(key: String): Int? {
        val regex = Regex("\\d+")
        val result = regex.find(key)
        return result?.value?.toIntOrNull()
    }

    fun onClearValidationMessage() {
        _validationMessageState.value = ValidationMessageState.NONE
    }

    fun dismissAlertDialog() {
        alertDialog.value = null
    }

    /**
     * Resets the baselines and both main states, but keeps subscriptionInfoResponse, userPlanType
     * and the screen state.
     */
    fun onClear() {
        tempAddonList.clear()
        assignedPlans.clear()
        _storageAllocationUiState.value = StorageAllocationViewState.None
        _validationMessageState.value = ValidationMessageState.NONE
    }

    /**
     * Builds the summary from the cached subscription data and does nothing when no data is
     * cached.
     */
    fun prepareStorageAllocationSummaryUiState() {
        subscriptionInfoResponse?.let {
            val addonStorageDetailList = addonDetailUseCase.getAddonDetailList(subscriptionInfoResponse = it, canShowUsedStorage = true)
            val subscriptionPlanList = subscriptionPlanListUseCase.getSubscriptionPlansList(subscriptionInfoResponse = it, canShowUsedStorage = true)
            _storageAllocationSummaryUiState.value = StorageAllocationSummaryViewState.ShowData(
                addonStorageDetailList,
                subscriptionPlanList
            )
        }
    }

}
