/*
 * Lists the subscription screen states as a sealed hierarchy; only ShowData carries a
 * SubscriptionUiData, and the error state may carry an ErrorResponse.
 */
package com.zoho.mail.admin.compose.subscription

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class SubscriptionViewState {
    object None: SubscriptionViewState()
    object Loading: SubscriptionViewState()
    object NoInternet: SubscriptionViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null): SubscriptionViewState()
    data class ShowData(val data: SubscriptionUiData): SubscriptionViewState()
}
