/*
 * Defines a singleton, visible only in this file, that ignores every call.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

/**
 * Shared no-op callback, so a default lambda needs no fresh allocation.
 */
private object NoOpNavigateToAddEmailAddressAction : () -> Unit {
    override fun invoke() = Unit
}
