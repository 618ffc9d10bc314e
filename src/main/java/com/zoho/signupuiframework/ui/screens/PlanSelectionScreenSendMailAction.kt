/*
 * Click handler that passes its stored context and the flag true to SignupUIUtil.sendMail on every
 * click; it keeps no state of its own.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import com.zoho.signupuiframework.util.SignupUIUtil

/**
 * Click handler that opens a mail composer through SignupUIUtil.
 */
internal class PlanSelectionScreenSendMailAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        SignupUIUtil.sendMail(context, true)
    }
}
