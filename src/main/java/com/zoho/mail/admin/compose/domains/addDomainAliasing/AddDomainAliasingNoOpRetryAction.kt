/*
 * Fits any () -> Unit retry parameter; calling it changes no state.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

/**
 * Second no-argument callback that does nothing, kept as its own object.
 */
internal object AddDomainAliasingNoOpRetryAction: () -> Unit {
    override fun invoke() = Unit
}
