/*
 * Fits (String) -> Unit parameters and is visible only within this file.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

/**
 * No-op for string callbacks; the argument is accepted and ignored.
 */
private object DomainAliasingViewNoOpDeleteItem : (String) -> Unit {
    override fun invoke(it: String) {}
}
