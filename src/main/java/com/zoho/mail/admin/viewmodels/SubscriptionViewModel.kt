/*
 * Builds the state of the subscription screen from three backend results. fetchSubscriptionData
 * checks connectivity, then on the IO dispatcher starts three requests concurrently: subscription
 * info, org details and subscription payment. It collects the org and payment flows one after the
 * other into local variables. prepareSubscriptionData turns all three results into
 * SubscriptionUiData, which is published as ShowData. uiState moves from None to Loading to
 * ShowData, or to NoInternet when offline. An ERROR response sets SomethingWentWrong, which is
 * then replaced by ShowData once both flows complete. A separate alertDialogData flow holds
 * purchase dialog state, set by setPurchaseAlertDialogData and cleared by dismissAlertDialog.
 */
package com.zoho.mail.admin.viewmodels

import android.content.Context
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.subscription.SubscriptionExpiryUiData
import com.zoho.mail.admin.compose.subscription.SubscriptionLicenseUiData
import com.zoho.mail.admin.compose.subscription.SubscriptionUiData
import com.zoho.mail.admin.compose.subscription.SubscriptionViewState
import com.zoho.mail.admin.models.domain.AddonDetailUseCase
import com.zoho.mail.admin.models.domain.SubscriptionPlanListUseCase
import com.zoho.mail.admin.models.helpers.ApiResponse
import com.zoho.mail.admin.models.helpers.ApiStatus
import com.zoho.mail.admin.models.helpers.OrgDetailHelper
import com.zoho.mail.admin.models.helpers.OrgDetailResponse
import com.zoho.mail.admin.models.helpers.SubscriptionInfoDataClass
import com.zoho.mail.admin.models.helpers.SubscriptionPaymentHelper
import com.zoho.mail.admin.models.repositories.DashboardRepository
import com.zoho.mail.admin.models.repositories.StorageRepository
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.models.utils.sendException
import com.zoho.mail.admin.ui.components.AlertDialogData
import com.zoho.mail.admin.utils.MDM.isMDMInstalled
import com.zoho.mail.admin.views.utils.expiredaysCalculation
import com.zoho.mail.admin.views.utils.isBeforeCurrentDate
import com.zoho.mail.admin.views.utils.isToday
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.orZero
import com.zoho.mail.admin.views.utils.timeStampToDateEnglish
import java.text.DecimalFormat
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubscriptionViewModel : ViewModel() {

    /**
     * Stays None until fetchSubscriptionData is first called; only this class writes it, and the
     * UI reads the read-only uiState.
     */
    private val _uiState = MutableStateFlow<SubscriptionViewState>(SubscriptionViewState.None)
    val uiState: StateFlow<SubscriptionViewState> = _uiState.asStateFlow()
    private var dashboardRepo = DashboardRepository()
    private val storageRepository = StorageRepository()

    private val addonDetailUseCase = AddonDetailUseCase()
    private val subscriptionPlanListUseCase = SubscriptionPlanListUseCase()

    /**
     * Null means no dialog is shown; it is public and mutable, so callers can also write it
     * directly.
     */
    val alertDialogData = MutableStateFlow<AlertDialogData?>(null)

    /**
     * When offline, NoInternet is set right away on the calling thread and no coroutine is
     * started.
     */
    fun fetchSubscriptionData(context: Context) {
        if (hasInternetConnections(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiState.value = SubscriptionViewState.Loading

                // All three async blocks are started before any await, so the three calls overlap
                // instead of running in sequence.
                val subscriptionInfoDataAsync = async {
                    storageRepository.fetchUserSubscriptionInfoWithZoid(context)?.data
                }

                val orgDetailAsync = async {
                    dashboardRepo.getOrgApiflow(context, "getorgapi")
                }

                val getSubscriptionAsync = async {
                    dashboardRepo.getSubscriptionflow(context, "getSubscriptionApi")
                }

                var orgDetails: OrgDetailResponse? = null
                var subscriptionDetail: SubscriptionPaymentHelper? = null

                val subscriptionInfoData: SubscriptionInfoDataClass? =
                    subscriptionInfoDataAsync.await()

                val orgDetailFlow: Flow<ApiResponse<OrgDetailHelper>> =
                    orgDetailAsync.await()

                val getSubscriptionFlow: Flow<ApiResponse<SubscriptionPaymentHelper>> =
                    getSubscriptionAsync.await()

                // collectLatest suspends until the flow completes, so the payment flow is not
                // collected until the org flow has finished. Only the last SUCCESS value whose
                // successResponse is non-null is kept, and statuses other than SUCCESS and ERROR
                // are ignored.
                orgDetailFlow.collectLatest { response ->
                    if (response.status == ApiStatus.SUCCESS) {
                        if (response.data?.successResponse != null) {
                            orgDetails = response.data.response
                        }
                    } else if (response.status == ApiStatus.ERROR) {
                        _uiState.value =
                            SubscriptionViewState.SomethingWentWrong(response.errorResponse)
                    }
                }

                getSubscriptionFlow.collectLatest { response ->
                    if (response.status == ApiStatus.SUCCESS) {
                        // Payment data is kept only when the code is the string "200"; otherwise
                        // subscriptionDetail stays null and the renewal section comes out null.
                        if (response.data?.successResponse?.code == "200") {
                            subscriptionDetail = response.data
                        }
                    } else if (response.status == ApiStatus.ERROR) {
                        _uiState.value =
                            SubscriptionViewState.SomethingWentWrong(response.errorResponse)
                    }
                }

                // Any of the three inputs may be null here; the mapping falls back to empty
                // strings, zero or null sections.
                val data = prepareSubscriptionData(
                    context = context,
                    orgDetails = orgDetails,
                    subscriptionPaymentHelper = subscriptionDetail,
                    subscriptionInfoDataClass = subscriptionInfoData,
                )

                _uiState.value = SubscriptionViewState.ShowData(data)


            }
        } else {
            _uiState.value = SubscriptionViewState.NoInternet
        }
    }

    private fun prepareSubscriptionData(
        context: Context,
        orgDetails: OrgDetailResponse?,
        subscriptionPaymentHelper: SubscriptionPaymentHelper?,
        subscriptionInfoDataClass: SubscriptionInfoDataClass?
    ): SubscriptionUiData {


        val isGsuiteDegraded = isPlanDegraded(orgDetails)
        // The license section is left null when isPlanDegraded reports more mailboxes than
        // licenses on a Free plan.
        val subscriptionLicenseUiData = if (!isGsuiteDegraded) {
            val totalLicenseCount = orgDetails?.licenseCount.orEmpty()
            val usedLicenseCount = orgDetails?.mailboxCount.orEmpty()
            // Available equals licenses minus mailboxes, with a null count taken as 0; for
            // example, 10 licenses and 7 mailboxes give "3".
            val availableLicenseCount = (orgDetails?.licenseCount?.toInt().orZero() -
                    orgDetails?.mailboxCount?.toInt().orZero()).toString()
            SubscriptionLicenseUiData(
                total = totalLicenseCount,
                used = usedLicenseCount,
                available = availableLicenseCount
            )
        } else {
            null
        }

        // There is no renewal section unless the payment response passed the "200" check.
        val subscriptionRenewalUiData = subscriptionPaymentHelper?.let {
            prepareSubscriptionRenewalUiData(context = context, subscriptionData = it)
        }

        val subscriptionList = subscriptionPlanListUseCase
            .getSubscriptionPlansList(subscriptionInfoResponse = subscriptionInfoDataClass)
        val addonList = addonDetailUseCase
            .getAddonDetailList(subscriptionInfoResponse = subscriptionInfoDataClass)

        return SubscriptionUiData(
            licenseUiData = subscriptionLicenseUiData,
            renewalUiData = subscriptionRenewalUiData,
            planList = subscriptionList,
            addonList = addonList,
            basePlan = orgDetails?.basePlan.orEmpty(),//base plan name
            paymentDuration = orgDetails?.paymentPeriod,
            orgName = orgDetails?.orgName.orEmpty(),
            orgUserCount = orgDetails?.usersCount?.toInt().orZero(),
            canShowUpgradeButton = orgDetails?.planType == "free" && !context.isMDMInstalled(),
            isFreePlan = orgDetails?.planType == "free"

        )
    }

    private fun prepareSubscriptionRenewalUiData(
        context: Context,
        subscriptionData: SubscriptionPaymentHelper
    ): SubscriptionExpiryUiData {
        val renewalPrice = ""
        // A renewal price is built only when both the price text and the currency code are
        // non-empty; otherwise it stays empty and becomes a null renewalAmount.
        val renewalPrices = if ((subscriptionData.data?.renewalPrice?.isNotEmpty()).orFalse()) {
            if ((subscriptionData.data?.currencyType?.isNotEmpty()).orFalse()) {//currency code
                // Currency.getInstance expects an ISO 4217 currency code.
                val currency = Currency.getInstance(subscriptionData.data?.currencyType)//currency code

                // This unformatted value is what remains if parsing the price below fails.
                var renewalPrices =currency.symbol+ subscriptionData.data?.renewalPrice //symbol
                try {
                    val price = subscriptionData.data?.renewalPrice?.toDouble()
                    // "0.#" keeps at most one fraction digit and drops a trailing zero. For USD in
                    // a US locale, "49.00" gives "$49", "49.5" gives "$49.5" and "49.99" rounds to
                    // "$50".
                    val format = DecimalFormat("0.#")
                    renewalPrices = currency.symbol + format.format(price)

                } catch (e: Exception) {
                    sendException(e)
                }
                renewalPrices
            } else {
                renewalPrice
            }
        } else {
            renewalPrice
        }

        val expiryDate: String
        val expiryIn: String
        val expiryTime = subscriptionData.data?.expiryTime.orEmpty()
        // With no expiry timestamp, both the date and the expiry text stay empty.
        if (expiryTime.isNotEmpty()) {
            expiryDate = timeStampToDateEnglish(expiryTime).orEmpty()
            val expiryDays = expiredaysCalculation(expiryTime)
            // Today is checked first, so a timestamp falling on today gets the "expires today"
            // text whatever isBeforeCurrentDate returns.
            expiryIn = when {
                expiryTime.isToday() -> context.getString(R.string.subscription_expires_today)
                isBeforeCurrentDate(expiryTime) -> {
                    // expiryDays fills the placeholder in the string resource, for both past and
                    // future expiry.
                    String.format(
                        context.getString(R.string.subscription_expiredBeforeDays),
                        expiryDays

                    )
                }

                else -> String.format(
                    context.getString(R.string.subscription_expiresInDays),
                    expiryDays
                )
            }
        } else {
            expiryDate = ""
            expiryIn = ""
        }


        // An empty price becomes null, so the UI can tell that no amount exists.
        return SubscriptionExpiryUiData(
            renewalDate = expiryDate,
            renewalAmount = renewalPrices.ifEmpty { null },
            expiresDays = expiryIn
        )
    }

    /**
     * Returns true only when basePlan contains "Free" (case-sensitive) and mailboxes exceed
     * licenses; for example, 5 licenses and 6 mailboxes give true. A null orgDetails or basePlan
     * gives false.
     */
    private fun isPlanDegraded(orgDetails: OrgDetailResponse?): Boolean {
        val basePlan = orgDetails?.basePlan
        if (orgDetails != null
            && basePlan != null
            && basePlan.contains("Free")
        ) {
            // On a Free plan both counts must be non-null numeric strings.
            val licenseLimit: Int = orgDetails.licenseCount!!.toInt()
            val usedMailBox: Int = orgDetails.mailboxCount!!.toInt()
            if (usedMailBox > licenseLimit) {
                return true
            }
        }
        return false
    }

//Alert dialog

    fun setPurchaseAlertDialogData(title:String,desc:String,positiveBtn:String){
        // The dialog can be dismissed by back press or by a tap outside it; only the button text
        // is stored, with no action attached.
        alertDialogData.value = AlertDialogData(
            showDialog = true,
            title = title,
            description = desc,
            positiveButtonText = positiveBtn,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true

            )
        )
    }
    /**
     * Setting null hides any open dialog.
     */
    fun dismissAlertDialog() {
        alertDialogData.value = null
    }
}
