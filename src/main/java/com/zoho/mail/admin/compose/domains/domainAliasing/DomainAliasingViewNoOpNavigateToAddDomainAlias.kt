/*
 * Private singleton, so its one instance is reachable only from code in this file.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

/**
 * No-op callback object; invoking it has no effect and returns Unit.
 */
private object DomainAliasingViewNoOpNavigateToAddDomainAlias : () -> Unit {
    override fun invoke() {}
}
