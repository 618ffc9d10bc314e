/*
 * Item callback that accepts any MailAliasListItem and does nothing.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

private object NoOpItemAction : (MailAliasListItem) -> Unit {
    override fun invoke(value: MailAliasListItem): Unit = Unit
}
