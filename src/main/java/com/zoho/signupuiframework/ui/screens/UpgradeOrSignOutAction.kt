/*
 * Click action whose effect depends on the upgrade flag fixed at construction.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import androidx.activity.ComponentActivity

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

internal class UpgradeOrSignOutAction(
    private val isUpgrade: Boolean,
    private val context: Context,
    private val viewModel: SignupViewModel,
) : () -> Unit {
    override fun invoke() {
        // In the upgrade flow it finishes the hosting activity, which must be a ComponentActivity.
        // Otherwise it opens the sign-out dialog through the view model.
        if (isUpgrade) {
            (context as ComponentActivity).finish()
        } else {
            viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true))
        }
    }
}
