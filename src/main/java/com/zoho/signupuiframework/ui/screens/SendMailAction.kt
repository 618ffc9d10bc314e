/*
 * Click action that opens mail through SignupUIUtil.sendMail, passing the context and a true flag.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import com.zoho.signupuiframework.util.SignupUIUtil

internal class SendMailAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        SignupUIUtil.sendMail(context, true)
    }
}
