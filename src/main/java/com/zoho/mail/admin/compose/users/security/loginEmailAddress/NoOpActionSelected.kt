/*
 * Three-argument action callback that ignores its arguments and does nothing.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

private object NoOpActionSelected : (EmailAddressActionList, Boolean, Boolean) -> Unit {
    override fun invoke(p1: EmailAddressActionList, p2: Boolean, p3: Boolean): Unit = Unit
}
