/*
 * Closes the pre-purchase dialog that PlanSelectionScreenContinueAction opened, with no plan event
 * and no navigation, so the user stays on the plan screen with the same plan selected.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Dismisses the pre-purchase dialog by setting its visibility to false.
 */
internal class PlanSelectionScreenDismissPrePurchaseAction(private val viewModel: SignupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetPrePurchaseDialogVisibility(false))
    }
}
