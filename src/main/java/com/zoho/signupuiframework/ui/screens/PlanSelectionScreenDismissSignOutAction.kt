/*
 * Closes the sign-out dialog that PlanSelectionScreenUpgradeOrSignOutAction opened. Nothing is
 * signed out, and the user stays on the plan screen.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Dismisses the sign-out dialog by setting its visibility to false.
 */
internal class PlanSelectionScreenDismissSignOutAction(private val viewModel: SignupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(false))
    }
}
