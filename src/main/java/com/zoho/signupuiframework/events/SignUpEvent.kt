/*
 * Defines the closed set of sign-up actions a handler can receive: fetching plans and user or org
 * details, setting purchase, currency and dialog state, and creating orgs, subscriptions and
 * mailboxes. Objects carry no data, while classes carry the values each action needs.
 */
package com.zoho.signupuiframework.events

import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.data.LocalSubscriptionPlan

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class SignUpEvent {
    object FetchPlans: SignUpEvent()
    class SelectPlan(val plan : LocalSubscriptionPlan): SignUpEvent()
    class SetProductList(val productList: List<PlayProductDetail>): SignUpEvent()
    /**
     * The product is nullable, so this event can also set the selection to nothing.
     */
    class SetSelectedProduct(val product: PlayProductDetail?): SignUpEvent()
    class SetPurchaseDetail(val purchaseDetail: PlayPurchase): SignUpEvent()
    class ComparePlans(val playProductDetailList: List<PlayProductDetail>): SignUpEvent()
    class SetCurrencyCode(val currencyCode: String): SignUpEvent()
    class SetSignOutDialogVisibility(val visibility: Boolean): SignUpEvent()
    class SetPrePurchaseDialogVisibility(val visibility: Boolean): SignUpEvent()
    class SetPlanRestrictionDialogVisibility(val visibility: Boolean): SignUpEvent()
    class SetOrgName(val orgName: String): SignUpEvent()
    class SetRetryPaymentUIVisibility(val isVisible: Boolean): SignUpEvent()
    class SetFreeTrial(val isFreeTrial: Boolean): SignUpEvent()
    class SetZiod(val zoid: String): SignUpEvent()
    /**
     * domainName defaults to an empty string, so callers may pass only the org and plan names.
     */
    class CreateOrg(val orgName: String, val planName: String , val domainName: String = ""): SignUpEvent()
    object CreateSubscription: SignUpEvent()
    class CreateMailbox(val emailId: String): SignUpEvent()
    class CreateMailBoxWithMProxy(val userName: String): SignUpEvent()
    object FetchOrgDetails: SignUpEvent()
    object FetchUserDetails: SignUpEvent()
    object ClearOrgCreationResponse: SignUpEvent()
    object ClearOrgDetail: SignUpEvent()
    object RestorePurchase: SignUpEvent()

}
