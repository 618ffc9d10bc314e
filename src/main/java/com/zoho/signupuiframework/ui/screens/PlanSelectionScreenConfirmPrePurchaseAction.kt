/*
 * Runs when the user confirms the pre-purchase dialog that PlanSelectionScreenContinueAction opens
 * in place of navigating. The selected plan and the free-trial flag are read from the Compose
 * states when the action runs, not when it is built, so the latest selection is what gets logged.
 * The branch that follows matches the navigation part of the continue action step for step, so a
 * change to one route belongs in both classes.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Confirm action of the pre-purchase dialog. It closes the dialog, logs the chosen plan outside
 * demo mode, then navigates to org creation for a signup or to payment for an upgrade.
 */
internal class PlanSelectionScreenConfirmPrePurchaseAction(
    private val viewModel: SignupViewModel,
    private val isUpgrade: Boolean,
    private val isDemoMode: Boolean,
    private val navHostController: NavHostController,
    private val selectedPlanState: MutableState<LocalSubscriptionPlan?>,
    private val isFreeTrialState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden first, so it is already dismissed whichever route is taken.
        viewModel.handleEvent(SignUpEvent.SetPrePurchaseDialogVisibility(false))
        // isUpgrade picks the route: false is a new signup that goes on to org creation, and true
        // is an existing account that goes on to payment initiation.
        if (!isUpgrade) {
            // A new signup that goes past this dialog always leaves free trial off.
            viewModel.handleEvent(SignUpEvent.SetFreeTrial(false))
            // Demo mode skips only the plan event; the navigation below runs in both modes.
            if (!isDemoMode) {
                val selectedPlan = selectedPlanState.value
                // Nothing is logged when no plan is selected or the plan has no planCode.
                // Navigation still happens.
                selectedPlan?.let { plan ->
                    plan.planCode?.let { planCode ->
                        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEventForPlans(
                            planCode,
                            isFreeTrialState.value
                        )
                    }
                }
            }
            // Navigation comes last, after the dialog and free-trial events have already gone to
            // the view model.
            navHostController.navigate(Screens.ORG_CREATION_SCREEN.route)
        } else {
            // An upgrade leaves the free-trial flag untouched and sends the plan code with
            // whatever isFreeTrialState holds at this moment.
            if (!isDemoMode) {
                val selectedPlan = selectedPlanState.value
                selectedPlan?.let { plan ->
                    plan.planCode?.let { planCode ->
                        SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEventForPlans(
                            planCode,
                            isFreeTrialState.value
                        )
                    }
                }
            }
            // Payment initiation follows for every upgrade, whether or not a plan code was sent.
            navHostController.navigate(Screens.PAYMENT_INITIATION_SCREEN.route)
        }
    }
}
