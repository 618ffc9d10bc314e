/*
 * Turns a two-argument key function into a key lookup by index over items.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal class AddDomainAliasingItemKeyAction(
    private val key: (Int, Any?) -> Any,
    private val items: List<DomainAliasingUiData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
