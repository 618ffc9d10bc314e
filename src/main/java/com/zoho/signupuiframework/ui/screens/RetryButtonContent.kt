/*
 * Draws the payment screen's main button and picks its label from three pieces of state. The
 * top-level composable only builds a RetryButtonContent from its arguments and runs its content
 * lambda in the caller's column with the selected plan. The click always goes to a BuyNowAction
 * built from the same values, so Retry and Buy now start the same purchase path and only the label
 * differs.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.ui.customComposable.CustomButton
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Holds the flags and state the button reads, and the content lambda uses selectedPlan from here
 * rather than its own plan argument. Retry needs all three conditions: showRetryPaymentUI is true,
 * screenInitialized is true, and the screen is not in demo mode. For example, a demo run after a
 * failed payment still shows Buy now.
 */
internal class RetryButtonContent(
    private val isDemoMode: Boolean,
    private val showRetryPaymentUI: MutableState<Boolean>,
    private val screenInitialized: MutableState<Boolean>,
    private val context: Context,
    private val selectedPlan: LocalSubscriptionPlan,
    private val viewModel: SignupViewModel,
    private val playPurchaseDetail: State<PlayPurchase?>,
    private val selectedProduct: MutableState<PlayProductDetail?>,
) {
    // Shows "Retry" once a failed payment is reported on an initialized screen, otherwise "Buy now"
    val content: @Composable ColumnScope.(LocalSubscriptionPlan) -> Unit = {
        Space(40.dp)
        CustomButton(
            Modifier.width(210.dp),
            if ((showRetryPaymentUI.value && screenInitialized.value && !isDemoMode)) stringResource(
                id = R.string.signupUiSdk_paymentScreen_retry
            )
            else stringResource(id = R.string.signupUiSdk_paymentScreen_buyNow),
            onClick = BuyNowAction(
                isDemoMode,
                context,
                selectedPlan,
                viewModel,
                playPurchaseDetail,
                selectedProduct
            )
        )
        Space(10.dp)
    }
}

/**
 * The button section under the plan card of the payment screen; it draws RetryButtonContent's
 * content for the selected plan.
 */
@Composable
internal fun ColumnScope.PaymentInitiationCardInnerContentDetails(
    isDemoMode: Boolean,
    openRetryUIScreen: MutableState<Boolean>,
    isScreenInitialized: MutableState<Boolean>,
    context: Context,
    selectedPlanFK: LocalSubscriptionPlan,
    viewModel: SignupViewModel,
    playProductDetailData: State<PlayPurchase?>,
    selectedProduct: MutableState<PlayProductDetail?>,
) {
    // A new holder and a new BuyNowAction are created on each recomposition, and the same plan is
    // passed to both the constructor and the lambda.
    RetryButtonContent(
        isDemoMode, openRetryUIScreen, isScreenInitialized, context,
        selectedPlanFK, viewModel, playProductDetailData, selectedProduct
    ).content(this, selectedPlanFK)
}
