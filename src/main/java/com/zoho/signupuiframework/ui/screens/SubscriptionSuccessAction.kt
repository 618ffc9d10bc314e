/*
 * Runs after a subscription is created. Outside demo mode it passes the latest creation response,
 * the navigation callback and the upgrade flag to onCreateSubscriptionSuccess. In demo mode it
 * navigates straight to the next screen.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.runtime.State

import com.zoho.signupapiframework.entity.CreatedSubscriptionData
import com.zoho.signupuiframework.domain.ApiResponse

internal class SubscriptionSuccessAction(
    private val isDemoMode: Boolean,
    private val navigateToNextScreen: () -> Unit,
    private val isUpgrade: Boolean,
    private val createSubscriptionResponse: State<ApiResponse<CreatedSubscriptionData>>,
) : () -> Unit {
    override fun invoke() {
        if (!isDemoMode)
            onCreateSubscriptionSuccess(createSubscriptionResponse.value, navigateToNextScreen, isUpgrade)
        else
            navigateToNextScreen()
    }
}
