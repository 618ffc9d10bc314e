/*
 * File-private object matching () -> Unit; calls leave everything unchanged.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

/**
 * Stateless no-op callback; a single object avoids allocating a lambda per use.
 */
private object DomainAliasingViewNoOpRetry : () -> Unit {
    override fun invoke() {}
}
