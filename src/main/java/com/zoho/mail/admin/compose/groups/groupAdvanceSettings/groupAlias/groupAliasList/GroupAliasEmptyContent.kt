/*
 * Provides a composable lambda that emits no UI at all.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

import androidx.compose.runtime.Composable

val groupAliasEmptyContent: (@Composable () -> Unit) = {
}
