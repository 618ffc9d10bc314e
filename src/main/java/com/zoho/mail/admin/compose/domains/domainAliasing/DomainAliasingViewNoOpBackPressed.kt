/*
 * Private to this file; invoke returns Unit without touching any state.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

/**
 * Shared stateless callback that ignores the call; one instance serves every use.
 */
private object DomainAliasingViewNoOpBackPressed : () -> Unit {
    override fun invoke() {}
}
