package com.zoho.signupuiframework.states

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.zoho.signupapiframework.entity.CreatedDomainData
import com.zoho.signupapiframework.entity.CreatedMailBoxData
import com.zoho.signupapiframework.entity.CreatedMailBoxMProxyData
import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupapiframework.entity.MobileSubscriptionPlanData
import com.zoho.signupapiframework.entity.OrgData
import com.zoho.signupapiframework.entity.UserData
import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.data.PlansGrouped
import com.zoho.signupuiframework.domain.ApiResponse

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds all sign-up screen state in one object, so one instance must be shared by every screen in
 * the flow. The org and user values seed their flows, while every other API flow starts from
 * ApiResponse.init(null).
 */
class SignUpScreenState(
    orgData: OrgData? = null,
    userData: UserData? = null,
    offerPercent: Int
) {
    // region API response data
    val orgDetail = MutableStateFlow<ApiResponse<OrgData>>(ApiResponse.init(orgData))
    /**
     * When userData is null, this flow still starts from ApiResponse.init(null), so collectors
     * must cope with an empty initial value.
     */
    val userDetail = MutableStateFlow<ApiResponse<UserData>>(ApiResponse.init(userData))

    /**
     * Plan, domain, mailbox and subscription responses are flows rather than Compose state, so
     * they can be collected outside composition and their data reaches the UI through the fields
     * below.
     */
    val planDetailHelper = MutableStateFlow<ApiResponse<MobileSubscriptionPlanData>>(
        ApiResponse.init(null)
    )
    val orgCreationResponse =
        MutableStateFlow<ApiResponse<CreatedDomainData>>(ApiResponse.init(null))
    val createMailBoxResponse =
        MutableStateFlow<ApiResponse<CreatedMailBoxData>>(ApiResponse.init(null))
    val createMailBoxMProxyResponse =
        MutableStateFlow<ApiResponse<CreatedMailBoxMProxyData>>(ApiResponse.init(null))
    val createSubscriptionResponse =
        MutableStateFlow<ApiResponse<CreatedSubscriptionData>>(ApiResponse.init(null))
    /**
     * Stays null until a Play purchase is reported, so observers must treat null as "no purchase
     * yet" and not as a failed purchase.
     */
    val playPurchaseResponse = MutableStateFlow<PlayPurchase?>(null)
    // endregion

    // region internal data for UI rendering
    /**
     * list of plans found from the plans API response, grouped as Feature (categories of features) and description (list of features)
     */
    val plansListForUi = mutableStateOf<List<PlansGrouped>?>(null)

    /**
     * Selected plan by user
     */
    val selectedPlan = mutableStateOf<LocalSubscriptionPlan?>(null)

    /**
     * currency code of current plan
     */
    val planCurrencyCode = mutableStateOf("")

    /**
     * organization name selected by user
     */
    val orgName = mutableStateOf("")

    /**
     * org zoid from organization API
     */
    val zoid = mutableStateOf("")

    /**
     * offer percent the org is eligible for
     */
    val offerPercent = mutableStateOf(offerPercent)

    /**
     * has free trial or not
     */
    val isFreeTrial = mutableStateOf(false)

    /**
     * selected play product
     */
    val selectedProduct = mutableStateOf<PlayProductDetail?>(null)

    /**
     * play products fetched with given product Ids from observer
     */
    val productList = mutableStateOf<List<PlayProductDetail>>(arrayListOf())

    /**
     * shows the retry payment option
     */
    val showRetryPaymentUI = mutableStateOf(false)

    /**
     * show sign out alert
     */
    val showSignOutDialog = mutableStateOf(false)

    /**
     * show restricted plan dialog
     */
    val showRestrictedPlanDialog = mutableStateOf(false)

    /**
     * show pre-purchase dialog
     */
    val showPrePurchaseDialog = mutableStateOf(false)
    // endregion

}
