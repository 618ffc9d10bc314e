/*
 * Records a non-null product choice in the view model, then saves the selected product detail in
 * preferences.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.runtime.MutableState

import com.zoho.signupapiframework.paymentUtil.PlayProductDetail
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class SelectedProductHandler(
    private val viewModel: SignupViewModel,
    private val selectedProduct: MutableState<PlayProductDetail?>,
) : (PlayProductDetail) -> Unit {
    override fun invoke(detail: PlayProductDetail) {
        viewModel.handleEvent(SignUpEvent.SetSelectedProduct(detail))
        // Saves whatever selectedProduct.value holds at this point, read after the event has been
        // sent, not the detail argument itself.
        insertSelectedProductDetailInPreference(selectedProduct.value)
    }
}
