/*
 * Function object that forwards each call to the add-address navigation callback.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

internal class NavigateToAddEmailAddressAction(
    private val onNavigateToAddEmailAddress: () -> Unit
) : () -> Unit {
    override fun invoke() = onNavigateToAddEmailAddress()
}
