/*
 * Handles a tap on one plan card. The plan and its restricted flag are fixed when the action is
 * built, so each card holds its own instance.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Plan card tap. Restricted plans show the restriction dialog instead of being selected.
 */
internal class PlanSelectionScreenSelectPlanAction(private val isRestrictedPlan: Boolean, private val viewModel: SignupViewModel, private val plan: LocalSubscriptionPlan) : () -> Unit {
    override fun invoke() {
        if (!isRestrictedPlan) {
            // A permitted plan becomes the view model's selection, and the restriction dialog
            // stays closed.
            viewModel.handleEvent(SignUpEvent.SelectPlan(plan))
        } else {
            // A restricted plan is never selected, so the previous selection stays as it was.
            viewModel.handleEvent(SignUpEvent.SetPlanRestrictionDialogVisibility(true))
        }
    }
}
