/*
 * Adapts the view model's handleEvent into a function value that passes each SignUpEvent straight
 * through.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class SignupEventForwarder(
    private val viewModel: SignupViewModel,
) : (SignUpEvent) -> Unit {
    override fun invoke(event: SignUpEvent) {
        viewModel.handleEvent(event)
    }
}
