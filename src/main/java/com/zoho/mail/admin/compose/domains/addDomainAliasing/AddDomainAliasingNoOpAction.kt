/*
 * Does nothing when invoked, giving an empty no-argument callback.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal object AddDomainAliasingNoOpAction: () -> Unit {
    override fun invoke() = Unit
}
