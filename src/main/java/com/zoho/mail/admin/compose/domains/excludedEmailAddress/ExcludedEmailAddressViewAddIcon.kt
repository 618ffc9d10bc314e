/*
 * Composable lambda drawing the material Add icon in white; it matches the domain aliasing one,
 * and the different package keeps the two names apart.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val addIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "Add Icon",
        tint = Color.White
    )
}
