/*
 * Wraps a back-press callback as a function object that forwards each call.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

private class BackPressedAction(
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() = onBackPressed()
}
