/*
 * Ignores the given string, giving an empty single-string callback.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal object AddDomainAliasingNoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
