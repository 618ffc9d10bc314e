/*
 * Wraps a String callback as a function object that passes each value through unchanged.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

private class DomainAliasingViewDeleteItem(
    private val onDeleteItem: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) = onDeleteItem(it)
}
