package com.zoho.mail.admin.compose.domains.domainAliasing

/**
 * No-op callback object; invoking it has no effect and returns Unit.
 */
private object DomainAliasingViewNoOp3 : () -> Unit {
    override fun invoke() {}
}
