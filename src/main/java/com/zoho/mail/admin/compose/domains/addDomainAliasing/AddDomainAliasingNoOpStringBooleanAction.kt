/*
 * Ignores both arguments, giving an empty string-and-flag callback.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal object AddDomainAliasingNoOpStringBooleanAction : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) = Unit
}
