package com.zoho.signupuiframework.ui.screens

import androidx.navigation.NavHostController
import com.zoho.signupuiframework.navigation.Screens

/**
 * Handles navigation to the in-web Subscription Help Screen.
 *
 * This class encapsulates the navigation logic so it can be passed as a callback
 * without coupling the UI to the [NavHostController].
 *
 * ### Behavior:
 * - Uses the provided [NavHostController] to navigate.
 * - Targets the screen defined by [Screens.SUBSCRIPTION_IN_WEB_HELP_SCREEN]
 *   with no additional navigation options.
 *
 * @property navHostController The [NavHostController] used to perform the navigation action.
 */
internal class NavigateToSubscriptionHelpScreen(private val navHostController: NavHostController): () -> Unit {

    /**
     * Each call pushes a new entry onto the back stack, since no launchSingleTop or popUpTo
     * options are passed; repeated invocations stack duplicate help screens, and back returns to
     * the caller.
     */
    override fun invoke() {
        navHostController.navigate(route= Screens.SUBSCRIPTION_IN_WEB_HELP_SCREEN.route)
    }

}
