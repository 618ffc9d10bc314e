/*
 * Confirm button of the plan screen's sign-out dialog. Outside demo mode the hosting activity is
 * handed to SignupUIUtil.performSignOutConfirmation; in demo mode nothing is signed out.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import androidx.activity.ComponentActivity

import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.util.SignupUIUtil

/**
 * Confirms sign-out. Demo mode only closes the activity.
 */
internal class PlanSelectionScreenSignOutConfirmationAction(private val isDemoMode: Boolean, private val context: Context) : () -> Unit {
    override fun invoke() {
        // Demo mode uses the looser ComponentActivity cast, because only finish() is needed there.
        if (!isDemoMode) {
            // The cast requires the context to be a SignupComposeActivity, otherwise it throws at
            // runtime.
            SignupUIUtil.performSignOutConfirmation(context as SignupComposeActivity)
        } else {
            (context as ComponentActivity).finish()
        }
    }
}
