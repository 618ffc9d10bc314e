/*
 * Supplies a reusable composable lambda that draws the Material Add icon tinted white, with a
 * fixed content description for accessibility.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

val groupAliasAddIcon: (@Composable () -> Unit) = {
    Icon(
        Icons.Default.Add,
        contentDescription = "Add Icon",
        tint = Color.White
    )
}
