/*
 * Decides what leaving the plan screen means. An upgrade ends the activity at once, while a new
 * signup opens the sign-out dialog, whose buttons are PlanSelectionScreenDismissSignOutAction and
 * PlanSelectionScreenSignOutConfirmationAction.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import androidx.activity.ComponentActivity

import com.zoho.signupuiframework.events.SignUpEvent
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Back-action handler for the plan screen. An upgrade closes the hosting activity, and a fresh
 * signup asks for sign-out confirmation.
 */
internal class PlanSelectionScreenUpgradeOrSignOutAction(val isUpgrade: Boolean, val context: Context, val viewModel: SignupViewModel): () -> Unit {
    override fun invoke() {
        // The cast fails at runtime if context is not a ComponentActivity.
        if (isUpgrade) {
            (context as ComponentActivity).finish()
        } else {
            // Only the dialog is shown here; nothing is signed out until the user confirms it.
            viewModel.handleEvent(SignUpEvent.SetSignOutDialogVisibility(true))
        }
    }
}
