/*
 * Passes a product choice to the view model as a SetSelectedProduct event. A null detail is passed
 * through unchanged, and BuyNowAction hands this handler to the billing client setup.
 */
package com.zoho.signupuiframework.ui.screens

import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class ProductSelectionHandler(
    private val viewModel: SignupViewModel,
) : (PlayProductDetail?) -> Unit {
    override fun invoke(detail: PlayProductDetail?) {
        viewModel.handleEvent(SignUpEvent.SetSelectedProduct(detail))
    }
}
