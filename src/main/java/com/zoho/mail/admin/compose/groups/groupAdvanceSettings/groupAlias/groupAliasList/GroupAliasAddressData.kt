/*
 * Pairs one alias address with its selection flag, defaulting to unselected and empty.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

data class GroupAliasAddressData(
    val isSelected: Boolean = false,
    val aliasAddress: String = "",
)
