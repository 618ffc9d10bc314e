/*
 * Runs when the plan screen's continue button is pressed and picks exactly one outcome per click,
 * in this order: the restriction dialog, the pre-purchase dialog, or direct navigation. The
 * navigation branch repeats PlanSelectionScreenConfirmPrePurchaseAction step for step, so a change
 * to one route should be made in both classes. All the states are read when the action runs, so
 * the plan selected at that moment decides both the restriction and the plan code that is sent.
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
 * Continue action of the plan screen. It checks the user-count restriction first, then the
 * pre-purchase alert, then proceeds like the pre-purchase confirm handler.
 */
internal class PlanSelectionScreenContinueAction (
    private val restrictPlansBasedOnUsersCount: Boolean,
    private val usersCount: Int,
    private val viewModel: SignupViewModel,
    private val canShowPrePurchaseAlert: Boolean,
    private val isUpgrade: Boolean,
    private val isDemoMode: Boolean,
    private val navHostController: NavHostController,
    private val selectedPlanState: MutableState<LocalSubscriptionPlan?>,
    private val isFreeTrialState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // With restrictPlansBasedOnUsersCount false, any plan can be continued with, whatever
        // usersCount is.
        val restrictPlan = if (restrictPlansBasedOnUsersCount) {
            // Example: 5 users with a 3-member plan is restricted. With no plan selected the limit
            // counts as 0, so any positive usersCount is restricted.
            usersCount > (selectedPlanState.value?.membersCount ?: 0)
        } else {
            // Restriction is off, so the user count is not compared at all.
            false
        }
        // A restricted plan stops here: there is no navigation, and the pre-purchase alert is not
        // shown either.
        if (restrictPlan) {
            viewModel.handleEvent(SignUpEvent.SetPlanRestrictionDialogVisibility(true))
        } else {
            // When the alert is shown, navigation is left to the dialog's own confirm action.
            if (canShowPrePurchaseAlert) {
                // Only the visibility event is sent here; the free-trial flag and the plan event
                // are left for the dialog's confirm action.
                viewModel.handleEvent(SignUpEvent.SetPrePurchaseDialogVisibility(true))
            } else {
                // Without the alert the click navigates at once: a signup goes to org creation,
                // and an upgrade goes to payment initiation.
                if (!isUpgrade) {
                    // A new signup taken past this point always leaves free trial off.
                    viewModel.handleEvent(SignUpEvent.SetFreeTrial(false))
                    // Demo mode still navigates but sends no plan event.
                    if (!isDemoMode) {
                        val selectedPlan = selectedPlanState.value
                        // Logging is skipped when there is no plan or planCode, but navigation
                        // still happens.
                        selectedPlan?.let { plan ->
                            plan.planCode?.let { planCode ->
                                SignupUISDKImpl.signupUISdkConfigurations?.appticsCallback?.addAppticsEventForPlans(
                                    planCode,
                                    isFreeTrialState.value
                                )
                            }
                        }
                    }
                    // The free-trial event above is sent before this call, so the view model
                    // already holds it when the route changes.
                    navHostController.navigate(Screens.ORG_CREATION_SCREEN.route)
                } else {
                    // An upgrade keeps the free-trial flag as it is and sends it along with the
                    // plan code.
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
                    // Payment initiation is reached for an upgrade even when no plan code could be
                    // sent.
                    navHostController.navigate(Screens.PAYMENT_INITIATION_SCREEN.route)
                }
            }
        }
    }
}
