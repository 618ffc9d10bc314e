/*
 * Holds one address row's two icon flags and an optional action list that defaults to null.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

data class MailAliasListItem(
    val email : String,
    val canShowUnVerifiedIcon : Boolean,
    val canShowIsPrimaryIcon : Boolean,
    val emailAddressActionList : List<EmailAddressActionList>? = null
)
