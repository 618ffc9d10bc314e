/*
 * Reports null as the item type for every index, but still reads the item, so an out-of-range
 * index fails.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

internal class ItemTypeLookup(
    private val items: List<MailAliasListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
