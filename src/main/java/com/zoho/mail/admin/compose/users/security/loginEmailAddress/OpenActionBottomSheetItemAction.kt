/*
 * Opens the action sheet for the alias fixed at construction and ignores whatever item is passed
 * in.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

internal class OpenActionBottomSheetItemAction(
    private val onOpenActionBottomSheet: (MailAliasListItem) -> Unit,
    private val mEmailAlias: MailAliasListItem
) : (MailAliasListItem) -> Unit {
    override fun invoke(p1: MailAliasListItem) = onOpenActionBottomSheet(mEmailAlias)

}
