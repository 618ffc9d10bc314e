/*
 * Turns an index into a key by passing the index and items[index] to key.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

private class DomainAliasingViewItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int) = key.invoke(it, items[it])
}
