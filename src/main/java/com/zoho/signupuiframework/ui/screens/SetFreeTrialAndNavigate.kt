/*
 * Handles the start-trial click. It turns free trial on in the view model, reports the selected
 * plan to Apptics unless in demo mode, then navigates to the ORG_CREATION_SCREEN route.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.viewModel.SignupViewModel

/** Click listener for start trial button, Set state, send appticsCallback, navigate next screen */
internal class SetFreeTrialAndNavigate(
    private val viewModel: SignupViewModel,
    private val isDemoMode: Boolean,
    private val navHostController: NavHostController,
    private val selectedPlanState: MutableState<LocalSubscriptionPlan?>,
    private val isFreeTrialState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetFreeTrial(true))
        if (!isDemoMode) {
            // No Apptics event is sent when no plan is selected or the plan has no code;
            // navigation still happens.
            selectedPlanState.value?.planCode?.let {
                // The flag passed here is read from the shared screen state, not from the
                // SetFreeTrial event sent above.
                SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEventForPlans(
                    it,
                    isFreeTrialState.value
                )
            }
        }
        navHostController.navigate(Screens.ORG_CREATION_SCREEN.route)
    }
}
