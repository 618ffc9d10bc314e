/*
 * Handles a plan's view-details tap: it sends one fixed event and then navigates to the know-more
 * route for that plan.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.navigation.NavHostController

import com.zoho.signupuiframework.data.LocalSubscriptionPlan
import com.zoho.signupuiframework.navigation.Screens
import com.zoho.signupuiframework.util.SignupUIUtil

/**
 * Opens the details screen for one plan, with planCode as the path segment.
 */
internal class PlanSelectionScreenViewPlanDetailsAction(private val navHostController: NavHostController, private val plan: LocalSubscriptionPlan) : () -> Unit {
    override fun invoke() {
        // The event goes out first, so it is recorded even when navigate throws for a route it
        // cannot match.
        SignupUIUtil.addAppticsEvent("planViewDetailsTapped")
        // A null planCode is appended as the text "null", so the route becomes ".../null".
        navHostController.navigate(Screens.PLAN_KNOW_MORE_SCREEN.route + "/" + plan.planCode)
    }
}
