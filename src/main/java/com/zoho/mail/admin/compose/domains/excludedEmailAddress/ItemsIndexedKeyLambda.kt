/*
 * Turns a key function that takes an index and an item into one that takes only the index, reading
 * the item from items.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

private class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
