/*
 * Click action that runs the sign-out confirmation through SignupUIUtil. The context must be a
 * SignupComposeActivity, since it is cast before the call.
 */
package com.zoho.signupuiframework.ui.screens

import android.content.Context

import com.zoho.signupuiframework.SignupComposeActivity
import com.zoho.signupuiframework.util.SignupUIUtil

internal class SignOutConfirmationAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        SignupUIUtil.performSignOutConfirmation(context as SignupComposeActivity)
    }
}
