package com.zoho.signupuiframework.ui.screens

import androidx.navigation.NavOptionsBuilder
import com.zoho.signupuiframework.navigation.Screens

/**
 * Defines the navigation behavior for transitioning to the next screen
 * from the payment initiation screen.
 *
 * ### Purpose:
 * This configuration clears the back stack up through the
 * [Screens.PAYMENT_INITIATION_SCREEN] route (inclusive), so the user cannot
 * navigate back to the payment initiation screen.
 */
internal object NavigateToNextScreenOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder)
    {
        // The pop happens before the new destination is pushed, so the next screen sits where
        // payment initiation was, and back skips it. If that route is absent, nothing is popped.
        options.popUpTo(route = Screens.PAYMENT_INITIATION_SCREEN.route, popUpToBuilder = PopUpToInclusive)
    }
}
