/*
 * Wraps the pay button's click as a no-argument function object, so Compose can take it directly
 * as an onClick. Outside demo mode it builds a billing client for the chosen plan from the current
 * purchase and product state, then passes that client, the purchase and an event forwarder to
 * buyNowButtonAction. In demo mode it skips billing and asks the view model to create the
 * subscription.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class BuyNowAction(
    private val isDemoMode: Boolean,
    private val context: Context,
    private val selectedPlan: LocalSubscriptionPlan,
    private val viewModel: SignupViewModel,
    private val playPurchaseDetail: State<PlayPurchase?>,
    private val selectedProduct: MutableState<PlayProductDetail?>,
) : () -> Unit {
    override fun invoke() {
        // Both casts require the context to be a SignupComposeActivity, and both State values are
        // read when the button is clicked, not when the action is built.
        if (!isDemoMode) buyNowButtonAction(
            context as SignupComposeActivity,
            getPlayBillClientForPaymentInitiation(
                context as ComponentActivity,
                playPurchaseDetail.value,
                selectedPlan,
                selectedProduct.value,
                ProductSelectionHandler(viewModel),
                SignupEventForwarderTwo(viewModel)
            ),
            playPurchaseDetail.value,
            SignupEventForwarderThree(viewModel)
        ) else viewModel.handleEvent(SignUpEvent.CreateSubscription)
    }
}
