/*
 * Builds the animated navigation graph for the signup flow by registering one route from Screens
 * for each screen composable. Every screen gets the same NavHostController and SignupViewModel, so
 * state held in the view model carries across screens as the user moves between them. The nullable
 * upgradeDetails is passed unchanged to the plan selection, payment initiation and payment done
 * screens only. The graph opens at destinationScreen, which defaults to the signup initiation
 * route.
 */
package com.zoho.signupuiframework.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.zoho.signupuiframework.data.UpgradeDetails
import com.zoho.signupuiframework.ui.screens.MailOrMailAdminScreen
import com.zoho.signupuiframework.ui.screens.OrgCreationDoneScreen
import com.zoho.signupuiframework.ui.screens.OrgCreationScreen
import com.zoho.signupuiframework.ui.screens.PaymentDoneScreen
import com.zoho.signupuiframework.ui.screens.PaymentInitiationScreen
import com.zoho.signupuiframework.ui.screens.PlanKnowMoreScreen
import com.zoho.signupuiframework.ui.screens.PlanSelectionScreen
import com.zoho.signupuiframework.ui.screens.SignupInitiationScreen
import com.zoho.signupuiframework.ui.screens.SubscriptionInWebHelpScreen
import com.zoho.signupuiframework.ui.screens.SuperAdminCreationScreen
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * The opt-in is required because AnimatedNavHost is marked with the experimental animation API.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SignUpNavHost(
    navHostController: NavHostController,
    viewModel: SignupViewModel,
    destinationScreen: String = Screens.SIGNUP_INITIATION_SCREEN.route,
    upgradeDetails: UpgradeDetails?
){

    // destinationScreen must equal one of the routes registered in this block, or the graph has no
    // valid start.
    AnimatedNavHost(navController = navHostController, startDestination = destinationScreen) {
        animatedComposable(route = Screens.SIGNUP_INITIATION_SCREEN.route) {
            SignupInitiationScreen(
                navHostController = navHostController, viewModel = viewModel)
        }
        animatedComposable(route = Screens.PLAN_SELECTION_SCREEN.route) {
            PlanSelectionScreen(
                navHostController = navHostController,
                viewModel = viewModel,
                details = upgradeDetails
            )
        }

        // Only this route takes a path argument, so callers must append a segment: navigating to
        // the know-more route plus "/abc" makes planCode equal "abc".
        animatedComposable(route = Screens.PLAN_KNOW_MORE_SCREEN.route + "/{planCode}"){ backStackEntry ->
            val planCodeId = backStackEntry.arguments?.getString("planCode") ?: ""
            PlanKnowMoreScreen(
                navHostController = navHostController,
                viewModel = viewModel,
                planCode = planCodeId
            )
        }
        animatedComposable(route = Screens.ORG_CREATION_SCREEN.route) {
            OrgCreationScreen(navHostController = navHostController,
                viewModel = viewModel)
        }
        animatedComposable(route = Screens.ORG_CREATION_DONE_SCREEN.route) {
            OrgCreationDoneScreen(
                navHostController = navHostController,
                viewModel = viewModel
            )
        }
        // upgradeDetails may be null here, and the screen receives it as given.
        animatedComposable(route = Screens.PAYMENT_INITIATION_SCREEN.route) {
            PaymentInitiationScreen(navHostController = navHostController, viewModel = viewModel,
                upgradeDetails = upgradeDetails)
        }
        animatedComposable(route = Screens.PAYMENT_DONE_SCREEN.route) {
            PaymentDoneScreen(navHostController = navHostController, viewModel = viewModel,
                upgradeDetails = upgradeDetails)
        }
        animatedComposable(route = Screens.SUPER_ADMIN_CREATION_SCREEN.route) {
            SuperAdminCreationScreen(
                navHostController = navHostController,
                viewModel = viewModel
            )
        }
        animatedComposable(route = Screens.MAIL_OR_MAIL_ADMIN_SCREEN.route) {
            MailOrMailAdminScreen(navHostController = navHostController,
                viewModel = viewModel)
        }

        // This screen takes the controller under the parameter name navController, unlike the
        // other screens.
        animatedComposable(route = Screens.SUBSCRIPTION_IN_WEB_HELP_SCREEN.route) {
            SubscriptionInWebHelpScreen(
                navController = navHostController,
                viewModel = viewModel
            )
        }

    }

}
