/*
 * Click action that hides the sign-out dialog by sending a visibility event of false to the view
 * model.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class DismissSignOutAction(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(false))
    }
}
