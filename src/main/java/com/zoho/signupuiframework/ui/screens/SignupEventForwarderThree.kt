/*
 * Function object that passes each SignUpEvent it receives to the view model. BuyNowAction gives
 * it to buyNowButtonAction.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class SignupEventForwarderThree(
    private val viewModel: SignupViewModel,
) : (SignUpEvent) -> Unit {
    override fun invoke(event: SignUpEvent) {
        viewModel.handleEvent(event)
    }
}
