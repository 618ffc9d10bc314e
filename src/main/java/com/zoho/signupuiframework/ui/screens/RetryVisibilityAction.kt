/*
 * Click action that asks the view model to show the retry payment UI by sending a visibility event
 * of true.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class RetryVisibilityAction(
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(SignUpEvent.SetRetryPaymentUIVisibility(true))
    }
}
