/*
 * Receives the purchases found by a restore. An empty list hides the restore loader and shows a
 * no-purchase-found toast. A non-empty list raises a RestorePurchase event on the view model.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zoho.signupapiframework.paymentUtil.PlayPurchase
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** CallBack for purchase restore */
internal class RestorePurchaseCallback(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SignupViewModel,
    private val canShowRestorePurchaseLoaderState: MutableState<Boolean>,
    private val context: Context
) : (ArrayList<PlayPurchase>) -> Unit {

    override fun invoke(it: ArrayList<PlayPurchase>) {
        if (it.isEmpty()) {
            canShowRestorePurchaseLoaderState.value = false
            // The toast runs inside a coroutine launched on the scope the caller supplied, so it
            // uses that scope's dispatcher.
            coroutineScope.launch {
                Toast.makeText(
                    context,
                    context.getString(R.string.signupUiSdk_planSelection_no_purchase_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Only the event is sent, not the purchases, and the loader state is left unchanged on
            // this path.
            viewModel.handleEvent(SignUpEvent.RestorePurchase)
        }
    }
}
