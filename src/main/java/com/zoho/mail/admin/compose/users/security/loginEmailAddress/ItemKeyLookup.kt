/*
 * Builds the key for an index from the index and the item stored there.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

internal class ItemKeyLookup(
    private val key: (Int, MailAliasListItem) -> Any,
    private val items: List<MailAliasListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
