/*
 * Exposes one reusable composable lambda that draws the filled Add icon, ready to pass wherever a
 * composable slot is expected.
 */
package com.zoho.mail.admin.compose.domains.catchAllAddress

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object CatchAllAddressViewAddIcon {

    // "Add" icon with the default tint
    val addIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = "Add")
    }
}
