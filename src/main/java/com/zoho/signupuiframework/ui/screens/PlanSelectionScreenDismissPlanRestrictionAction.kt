/*
 * Dismiss callback for the plan restriction dialog, which PlanSelectionScreenContinueAction and
 * PlanSelectionScreenSelectPlanAction open. It changes no selection and navigates nowhere.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Dismisses the plan restriction dialog by setting its visibility to false.
 */
internal class PlanSelectionScreenDismissPlanRestrictionAction(private val viewModel: SignupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetPlanRestrictionDialogVisibility(false))
    }
}
