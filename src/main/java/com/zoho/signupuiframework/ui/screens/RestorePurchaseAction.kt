/*
 * Handles a restore-purchase click. In demo mode it only shows a toast. Otherwise it turns the
 * loader on and starts a restore through PaymentUtil. The result goes to RestorePurchaseCallback,
 * which shares the same loader state.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zoho.signupuiframework.util.PaymentUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel
import kotlinx.coroutines.CoroutineScope

/** Click listener for restore purchase */
internal class RestorePurchaseAction(
    private val isDemoMode: Boolean,
    private val context: Context,
    private val canShowRestorePurchaseLoaderState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: SignupViewModel
) : () -> Unit {

    override fun invoke() {
        if (isDemoMode) {
            Toast.makeText(
                context,
                "For demo mode no restore purchase",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Set before the restore starts; the callback turns it off again only when no
            // purchases come back.
            canShowRestorePurchaseLoaderState.value = true
            PaymentUtil.restorePurchase(
                RestorePurchaseCallback(
                    coroutineScope, viewModel, canShowRestorePurchaseLoaderState, context
                )
            )
        }
    }
}
