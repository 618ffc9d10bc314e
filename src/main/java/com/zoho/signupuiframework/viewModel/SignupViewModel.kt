/*
 * A view model that runs a signup and subscription flow. The UI sends events to handleEvent, which
 * updates fields of a shared SignUpScreenState or starts API calls on IO coroutines; each call
 * writes its result back to that state as an ApiResponse that moves from loading to success or
 * error. In demo mode a mock SDK is used in place of the real one, and some analytics and
 * preference writes are skipped. Plan display depends on call order: fetchPlans fills
 * planDetailHelper, and a later ComparePlans event waits for a successful value there before it
 * matches store products against the server's supported plans and the locally configured plans.
 * Subscription creation builds its request only from values already saved in PreferenceUtil.
 */
package com.zoho.signupuiframework.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zoho.signupapiframework.SignupAPISdk
import com.zoho.signupapiframework.entity.MobileSubscriptionPlanData
import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupuiframework.SignupAPISDKConfigurationsImpl
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.data.LocalSubscriptionPlanList
import com.zoho.signupuiframework.data.PlansGrouped
import com.zoho.signupuiframework.domain.ApiResponse
import com.zoho.signupuiframework.domain.ApiStatus
import com.zoho.signupuiframework.domain.ErrorResponse
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.sdkHelper.SignupAPIMockSdk
import com.zoho.signupuiframework.states.SignUpScreenState
import com.zoho.signupuiframework.util.ErrorHandler
import com.zoho.signupuiframework.util.LogUtil
import com.zoho.signupuiframework.util.PreferenceUtil
import com.zoho.signupuiframework.util.SignupUIUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

private const val tag = "SignupViewModel"

/**
 * Within this class, isUpgrade is used only when building the mock SDK in demo mode.
 */
class SignupViewModel(val isDemoMode: Boolean = false, val isUpgrade: Boolean) :
    ViewModel() {
    /**
     * Every network call in this class goes through this instance, so demo mode never reaches the
     * real backend.
     */
    private val signupAPISdk: SignupAPISdk
    /**
     * This is the single state holder the UI observes. Every event handler and coroutine below
     * writes its results here instead of returning them.
     */
    val uiState: SignUpScreenState

    init {
        signupAPISdk = if (isDemoMode) SignupAPIMockSdk(isUpgrade) else SignupAPISdk.getInstance()
        // getOfferValue runs during construction, so the offer percent is fixed for the life of
        // this view model and is 0 when no configuration or callback is set.
        uiState = SignUpScreenState(
            offerPercent = getOfferValue()
        )
        // Initialize API SDK only in production mode
        if (!isDemoMode) {
            // The real SDK is initialised only when a UI SDK configuration has been set; when it
            // is null, this step is skipped without any error.
            SignupUISDKImpl.signupUISdkConfigurations?.let {
                SignupAPISdk.getInstance().init(SignupAPISDKConfigurationsImpl(it))
            }
        }
    }

    companion object {
        /**
         * Factory that passes the two flags into the constructor, because the default
         * ViewModelProvider factory cannot supply them.
         */
        fun provideViewModelFactory(
            isDemoMode: Boolean,
            isUpgrade: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The check is an exact class match, so a request for any other class,
                    // subclasses included, ends in IllegalArgumentException.
                    if (modelClass == SignupViewModel::class.java) {
                        val signupViewModel = SignupViewModel(isDemoMode, isUpgrade)
                        return signupViewModel as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. Setter events change state at once, while network events return
     * right away and post their outcome to uiState later.
     */
    fun handleEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.SetProductList -> uiState.productList.value = event.productList
            is SignUpEvent.SetRetryPaymentUIVisibility -> uiState.showRetryPaymentUI.value =
                event.isVisible

            is SignUpEvent.SetSelectedProduct -> uiState.selectedProduct.value = event.product
            is SignUpEvent.ClearOrgCreationResponse -> {
                // Resetting to INIT instead of leaving the last success or error in place stops
                // observers from acting again on an old result.
                uiState.orgCreationResponse.value = ApiResponse(ApiStatus.INIT, null, null, null)
            }

            is SignUpEvent.ClearOrgDetail -> {
                uiState.orgDetail.value = ApiResponse(ApiStatus.INIT, null, null, null)
            }

            is SignUpEvent.ComparePlans -> {
                // The currency is taken from the first store product and is an empty string when
                // the list is empty.
                uiState.planCurrencyCode.value =
                    event.playProductDetailList.firstOrNull()?.priceCurrencyCode ?: ""
                compareAndPopulatePlanListForUi(event.playProductDetailList)
            }

            is SignUpEvent.CreateMailbox -> {
                createMailBoxForSuperAdmin(event.emailId)
            }

            is SignUpEvent.CreateOrg -> {
                createOrg(event.orgName, event.planName, event.domainName)
            }

            is SignUpEvent.SetFreeTrial -> setFreeTrial(event.isFreeTrial)

            is SignUpEvent.FetchOrgDetails -> {
                fetchOrgDetails()
            }

            is SignUpEvent.FetchPlans -> {
                fetchPlans()
            }

            is SignUpEvent.SelectPlan -> {
                uiState.selectedPlan.value = event.plan
            }

            is SignUpEvent.SetPurchaseDetail -> {
                uiState.playPurchaseResponse.value = event.purchaseDetail
            }

            is SignUpEvent.SetZiod -> {
                uiState.zoid.value = event.zoid
            }

            is SignUpEvent.CreateSubscription -> {
                createSubscriptionAndEmitToUi()
            }

            is SignUpEvent.RestorePurchase -> {
                // A restore takes the same path as a new subscription, so the request body again
                // comes from the purchase values stored in PreferenceUtil.
                createSubscriptionAndEmitToUi()
            }

            is SignUpEvent.SetOrgName -> {
                uiState.orgName.value = event.orgName
            }

            is SignUpEvent.SetCurrencyCode -> {
                uiState.planCurrencyCode.value = event.currencyCode
            }

            is SignUpEvent.FetchUserDetails -> {
                fetchUserDetails()
            }

            is SignUpEvent.SetSignOutDialogVisibility -> {
                uiState.showSignOutDialog.value = event.visibility
            }

            is SignUpEvent.CreateMailBoxWithMProxy -> {
                createMailboxWithMProxy(event.userName)
            }

            is SignUpEvent.SetPlanRestrictionDialogVisibility -> {
                uiState.showRestrictedPlanDialog.value = event.visibility
            }

            is SignUpEvent.SetPrePurchaseDialogVisibility -> {
                uiState.showPrePurchaseDialog.value = event.visibility
            }

        }
    }

    /**
     * The in-memory flag is always updated, but it is persisted only outside demo mode, so a demo
     * session leaves stored preferences untouched.
     */
    private fun setFreeTrial(freeTrial: Boolean) {
        uiState.isFreeTrial.value = freeTrial
        if (!isDemoMode) {
            PreferenceUtil.updateIsFreeTrial(freeTrial)
        }
    }

    /**
     * The loading state is set inside the IO coroutine, not before the launch. Any thrown
     * exception goes to ErrorHandler and becomes an error response.
     */
    private fun fetchOrgDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.orgDetail.value = ApiResponse.loading(null)

            runCatching {
                signupAPISdk.getOrg()
            }
                .onSuccess {
                    SignupUIUtil.addAppticsEvent("orgAPISuccess")
                    uiState.orgDetail.value = ApiResponse.success(it, null)
                }
                .onFailure {
                    uiState.orgDetail.value = ApiResponse.error(ErrorHandler.handleException(it))
                }
        }
    }

    /**
     * Same loading, success and error pattern as fetchOrgDetails, applied to the user detail
     * state.
     */
    private fun fetchUserDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.userDetail.value = ApiResponse.loading(null)

            runCatching {
                signupAPISdk.getUsersData()
            }
                .onSuccess {
                    SignupUIUtil.addAppticsEvent("usersAPISuccess")
                    uiState.userDetail.value = ApiResponse.success(it, null)
                }
                .onFailure {
                    uiState.userDetail.value = ApiResponse.error(ErrorHandler.handleException(it))
                }
        }
    }

    /**
     * Unlike the org and user fetches, this sets loading and encodes the request on the caller's
     * thread before the IO coroutine starts.
     */
    private fun fetchPlans() {
        PreferenceUtil.zoId
        val serviceID =
            SignupUISDKImpl.signupUISdkConfigurations?.serviceID ?: ""
        uiState.planDetailHelper.value = ApiResponse.loading(null)
        // create json param
        val jsonParam = JSONObject().apply {
            put(
                "serviceId",
                serviceID
            )
            put(
                "customId",
                ""
            )
        }

        //Encode json
        val encodedJson = signupAPISdk.getEncodedJson(jsonParam)
        LogUtil.v(
            javaClass.name,
            "AvailblePlans -> jsonParam -> $encodedJson"
        )

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                signupAPISdk.getAvailableMobileSubscriptionPlans(encodedJson)
            }
                .onSuccess {
                    if (!isDemoMode) {
                        SignupUIUtil.addAppticsEvent("getMobilePlanSuccess")
                    }
                    val response = ApiResponse(ApiStatus.SUCCESS, it, null, null)
                    LogUtil.v("SignupViewModel","fetched plans : PlanDetailHelper -> ${response.data}")
                    uiState.planDetailHelper.value = response
                    // In demo mode the list is filled straight from local plans after the mock
                    // response, so no ComparePlans event is needed to show plans.
                    if (isDemoMode) {
                        populatePlansForDemoMode()
                    }
                }
                .onFailure { exception ->
                    LogUtil.printStackTrace(exception)
                    SignupUIUtil.addAppticsErrorEvent(
                        "getMobilePlanSuccess",
                        exception.message ?: "",
                        exception.stackTraceToString()
                    )
                    // A failed fetch leaves planDetailHelper in error, so any ComparePlans
                    // collector already waiting never sees SUCCESS and leaves the plan list as it
                    // was.
                    uiState.planDetailHelper.value =
                        ApiResponse.error(ErrorHandler.handleException(exception))
                }
        }
    }

    /**
     * Returns 0 when the configuration, its analytics callback, or the callback's value is
     * missing.
     */
    private fun getOfferValue(): Int {
        val offerValue =
            SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.getOfferValue() ?: 0
        return offerValue
    }

    /**
     * Returns the plan definitions supplied in the UI SDK configuration, or null if none was set.
     */
    internal fun fetchSubscriptionPlanDetailsFromLocal(): LocalSubscriptionPlanList? {
        return SignupUISDKImpl.signupUISdkConfigurations?.localPlans
    }

    /**
     *  this method compares the supported plan list from API and the local plan list
     *  the common plans in the API response pump the values to the list of LocalSubscriptionPlan which is used to populate UI
     */
    private fun compareAndPopulatePlanListForUi(playProductList: List<PlayProductDetail>) {
        LogUtil.v("SignupViewModel","Comparing plans")
        // Each ComparePlans event launches another collector in viewModelScope. Whenever
        // planDetailHelper emits SUCCESS, the comparison runs again with the product list captured
        // by that call, and all other statuses are ignored.
        viewModelScope.launch {
            uiState.planDetailHelper.collectLatest { planDetailHelper ->
                if (planDetailHelper.status == ApiStatus.SUCCESS) {
                    LogUtil.v("SignupViewModel","planDetailHelper.status is success Comparing plans \nplayProductList :${playProductList} \nplayDetailHelper:${planDetailHelper.data} \n")
                    val comparedPlans = comparePlans(
                        playProductList,
                        planDetailHelper.data,
                        fetchSubscriptionPlanDetailsFromLocal()
                    )
                    // groupBy keeps plan names in the order they first appear, and each group is
                    // sorted by ascending membersCount. For example, A(10), B(5), A(1) becomes [A:
                    // 1, 10] and [B: 5].
                    val groupedByPlanName =
                        comparedPlans.groupBy { it.planName }
                            .map { (planName, plans) ->
                                PlansGrouped(
                                    planName,
                                    plans.sortedBy { it.membersCount })
                            }
                    // The default selection is the plan with the fewest members in the first
                    // group, or null when no plan matched.
                    uiState.selectedPlan.value = groupedByPlanName.firstOrNull()?.plans?.firstOrNull()
                    uiState.plansListForUi.value = groupedByPlanName
                }
            }
        }
    }

    /**
     * Populate plans from local SDK configuration in demo mode
     */
    private fun populatePlansForDemoMode() {
        // Demo mode leaves out the server and store comparison and shows every local plan, with
        // the currency fixed to INR.
        val localPlans = SignupUISDKImpl.signupUISdkConfigurations?.localPlans?.planList
        if (!localPlans.isNullOrEmpty()) {
            uiState.planCurrencyCode.value = "INR"

            val groupedByPlanName = localPlans
                .groupBy { it.planName }
                .map { (planName, plans) ->
                    PlansGrouped(
                        planName,
                        plans.sortedBy { it.membersCount }
                    )
                }
            uiState.plansListForUi.value = groupedByPlanName
            // Here the default is the first plan in the local list as given, which need not be the
            // one with the fewest members in its group.
            uiState.selectedPlan.value = localPlans.firstOrNull()
        } else {
            // An empty or missing local list becomes an error on planDetailHelper, so the plan
            // screen shows the failure instead of an empty list.
            uiState.planDetailHelper.value = ApiResponse.error(
                ErrorResponse().apply { errorInfo = "No plans found" }
            )
            LogUtil.e(
                "SignupViewModel",
                "[DEMO_MODE] No plans found - please add plans in SignUpUISDK initialization"
            )
        }
    }

    /**
     * Returns the local plan objects in the server's supported-plan order, for plans that have a
     * matching store product and a matching local definition. Any plan missing from either source
     * is dropped.
     */
    internal fun comparePlans(
        playProductDetailList: List<PlayProductDetail>,
        planDetailHelper: MobileSubscriptionPlanData?,
        plansFromLocalDB: LocalSubscriptionPlanList?
    ): ArrayList<LocalSubscriptionPlan> {
        // Without a current plan the whole comparison is abandoned and an analytics error is
        // reported, even if supported plans are present.
        if (planDetailHelper?.currentPlan == null) {
            SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsErrorEvent(
                "getMobilePlansComparisionFailed",
                "CurrentPlanNull",
                ""
            )
            return arrayListOf()
        }
        val serverPlanList: ArrayList<PlayProductDetail> = arrayListOf()
        val finalPlanList: ArrayList<LocalSubscriptionPlan> = arrayListOf()

        // For each supported plan, the first store product whose productId equals its planCode is
        // kept. Supported plans with no store product are skipped.
        planDetailHelper.supportedPlans?.forEach { plan ->
            playProductDetailList.find {
                it.productId == plan.planCode
            }?.let { matchedPlay ->
                serverPlanList.add(matchedPlay)
            }
        }
        // When plansFromLocalDB is null nothing is added, so the result is empty.
        serverPlanList.forEach { play ->
            plansFromLocalDB?.let {
                getPlanDetails(plansFromLocalDB, play.productId)?.let { localPlans ->

                    //formatting the price
                    val pattern = "([^\\.\\d])|(\\.(0)+)$".toRegex()
                    // This sets planPrice on the object held in the configuration's plan list, so
                    // the formatted store price stays on that shared object after this call.
                    localPlans.planPrice = play.formattedPrice.replace(pattern, "")
                    finalPlanList.add(localPlans)
                } ?: return@forEach
            }
        }
        return finalPlanList
    }

    /**
     * Searches only the grouped list shown in the UI, so it returns null before plans have been
     * populated or when the code is not among them.
     */
    fun getPlanByCode(planCode: String): LocalSubscriptionPlan? {
        uiState.plansListForUi.value?.forEach { planGroup ->
            planGroup.plans.find { it.planCode == planCode }?.let { return it }
        }
        return null
    }

    /**
     * Returns the first local plan whose planCode equals the store productId, or null.
     */
    private fun getPlanDetails(
        subscriptionPlans: LocalSubscriptionPlanList,
        productId: String
    ): LocalSubscriptionPlan? {
        return subscriptionPlans.planList.find { productId == it.planCode }
    }

    /**
     * Errors here keep the raw exception message instead of going through ErrorHandler, and the
     * analytics error event carries the request body.
     */
    private fun createOrg(orgName: String, planName: String, domainName: String = "") {
        uiState.orgCreationResponse.value = ApiResponse.loading(null)
        // create JSON
        val jsonObject = JSONObject().apply {
            put("orgName", orgName)
            // domainName is left out of the request entirely when empty, rather than sent as an
            // empty value.
            if (domainName.isNotEmpty())
                put("domainName", domainName)
            put("planName", planName)
        }
        val jsonString = jsonObject.toString()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                signupAPISdk.createOrg(jsonString)
            }.onSuccess {
                SignupUIUtil.addAppticsEvent("orgCreationSuccess")
                uiState.orgCreationResponse.value = ApiResponse.success(it, null)
            }.onFailure {
                SignupUIUtil.addAppticsErrorEvent(
                    "orgCreationFailed",
                    it.message ?: "",
                    jsonString
                )
                uiState.orgCreationResponse.value =
                    ApiResponse.error(ErrorResponse().apply { errorInfo = it.message ?: "" })
            }
        }
    }

    /**
     * The SDK can return normally and still report failure through its status field, so success
     * and error are decided by that string, not by whether an exception was thrown.
     */
    private fun createMailboxWithMProxy(userName: String) {
        uiState.createMailBoxMProxyResponse.value = ApiResponse.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                signupAPISdk.createMailBoxWithMProxy(userName)
            }.onSuccess {
                LogUtil.v("SignupViewModel","createMailboxWithMProxy success : $it")
                if (it.status == "success") {
                    LogUtil.v("SignupViewModel","createMailboxWithMProxy inside success")
                    SignupUIUtil.addAppticsEvent("superAdminMProxyCreated")
                    uiState.createMailBoxMProxyResponse.value = ApiResponse.success(it, null)
                } else if (it.status == "error") {
                    var errorMsg = it.message
                    SignupUIUtil.addAppticsEvent("superAdminMProxyCreationFailed")
                    // Both phrases are matched case-insensitively and turned into the fixed
                    // "already_exists" code, which the UI can check for. Those cases do not add to
                    // the failed-call counter.
                    if (errorMsg.contains("This account already exists", true)
                        || errorMsg.contains("username exists", true)
                    ) {
                        // If the user already exists, set the error message to "already_exists"
                        errorMsg = "already_exists"
                    } else {
                        // Reads the stored count and writes it back plus one, so each counted
                        // failure raises the persisted value by exactly one.
                        PreferenceUtil.updateSuperAdminAPICalls(PreferenceUtil.superAdminAPICalls + 1)
                    }
                    // The plan status is marked as failed for every error response, whether or not
                    // the account already existed.
                    PreferenceUtil.updatePlanStatus("super_admin_creation_failed")
                    LogUtil.v("SignupViewModel","createMailboxWithMProxy inside error : ${it.message} ")

                    uiState.createMailBoxMProxyResponse.value =
                        ApiResponse.error(ErrorResponse().apply {
                            errorInfo = errorMsg
                        })
                }
            }.onFailure {
                // A thrown exception is always counted as a failed attempt, unlike the
                // already-exists error responses above.
                SignupUIUtil.addAppticsEvent("superAdminMProxyCreationFailed")
                // If the API call fails, increment the API call count
                PreferenceUtil.updateSuperAdminAPICalls(PreferenceUtil.superAdminAPICalls + 1)
                PreferenceUtil.updatePlanStatus("super_admin_creation_failed")
                uiState.createMailBoxMProxyResponse.value =
                    ApiResponse.error(ErrorHandler.handleException(it))
            }
        }
    }

    /**
     * Sends the stored zuid with userExist fixed to true. The persisted plan status records
     * whether mailbox creation succeeded or failed.
     */
    private fun createMailBoxForSuperAdmin(superAdminMailId: String) {
        uiState.createMailBoxResponse.value = ApiResponse.loading(null)
        // create JSON
        val jsonObject = JSONObject().apply {
            put("primaryEmailAddress", superAdminMailId)
            put("zuid", PreferenceUtil.zuId)
            put("userExist", true)
        }

        val jsonString = jsonObject.toString()

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                signupAPISdk.createMailBox(jsonString)
            }.onSuccess {
                PreferenceUtil.updatePlanStatus("super_admin_created")
                uiState.createMailBoxResponse.value = ApiResponse.success(it, null)
            }.onFailure {
                PreferenceUtil.updatePlanStatus("super_admin_creation_failed")
                uiState.createMailBoxResponse.value =
                    ApiResponse.error(ErrorResponse().apply { errorInfo = it.message ?: "" })
            }
        }
    }

    /**
     * The body is built from preferences on the caller's thread, and the stored signature is sent
     * with it. Any failure posts an ErrorResponse with no message, while analytics receives the
     * encoded body.
     */
    private fun createSubscriptionAndEmitToUi() {
        uiState.createSubscriptionResponse.value = ApiResponse.loading(null)

        val jsonParam = createMapForCustomerDataAndSubscriptionData()
        val encodedJson = signupAPISdk.getEncodedJson(jsonParam)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                signupAPISdk.createSubscription(encodedJson, PreferenceUtil.signature)
            }
                .onSuccess {
                    if (!isDemoMode) {
                        SignupUIUtil.addAppticsEvent("subscriptionCreatedInZoho")
                    }
                    uiState.createSubscriptionResponse.value = ApiResponse.success(it, null)
                }
                .onFailure {
                    SignupUIUtil.addAppticsErrorEvent(
                        "subscriptionFailedInZoho",
                        it.message ?: "",
                        encodedJson
                    )
                    uiState.createSubscriptionResponse.value =
                        ApiResponse.error(ErrorResponse())
                }
        }
    }

    /**
     * Produces {"customerData": {...}, "subscriptionData": {"provider": ..., "receiptJson":
     * {...}}}.
     */
    private fun createMapForCustomerDataAndSubscriptionData(): JSONObject {
        val jsonObject = JSONObject()
        val customerDataJSONObject = getCustomDataJson()
        val subscriptionDataJSONObject = getSubscriptionDataJson()
        jsonObject.apply {
            put("customerData", customerDataJSONObject)
            put("subscriptionData", subscriptionDataJSONObject)
        }
        return jsonObject
    }

    private fun getSubscriptionDataJson(): JSONObject {
        val jsonObject = JSONObject().apply {
            put("orderId", PreferenceUtil.orderId)
            // When the configuration is missing, the value is null, and org.json's put with a null
            // value removes the key rather than writing JSON null.
            put(
                "packageName",
                SignupUISDKImpl.signupUISdkConfigurations?.packageName
            )
            put("productId", PreferenceUtil.productId)
            put("purchaseState", PreferenceUtil.purchaseState)
            put(
                "developerPayload",
                SignupUISDKImpl.signupUISdkConfigurations?.serviceID
            )
            put("purchaseToken", PreferenceUtil.purchaseToken)
            put("purchaseTime", PreferenceUtil.purchaseTime)
            put("autoRenewing", PreferenceUtil.isAutoRenewing)
        }
        val subscriptionDataJson = JSONObject().apply {
            // The purchase receipt fields are nested under receiptJson, and provider marks the
            // purchase as coming from the Play store.
            put("provider", "playstore")
            put("receiptJson", jsonObject)
        }

        return subscriptionDataJson
    }

    private fun getCustomDataJson(): JSONObject {
        val jsonObject = JSONObject().apply {
            put("buyerZuid", PreferenceUtil.zuId)
            put(
                "plancode",
                PreferenceUtil.planCode
            )
            // The country field is filled from the stored currency code.
            put("country", PreferenceUtil.currencyCode)
            // A fixed address value is sent because no address is collected in this flow.
            put("address", "NotAvailable")
            put("companyName", PreferenceUtil.companyName)
            put("serviceId", PreferenceUtil.serviceId)
            // customId carries the stored zoId, whereas fetchPlans sends customId as an empty
            // string.
            put("customId", PreferenceUtil.zoId)
            put("customerName", PreferenceUtil.customerName)
        }
        return jsonObject
    }

}
