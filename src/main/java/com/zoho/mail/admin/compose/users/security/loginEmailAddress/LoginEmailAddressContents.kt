/*
 * Holds shared composable lambdas, a white add icon and one that draws nothing, as plain values
 * that can be passed wherever a composable content parameter of type @Composable () -> Unit is
 * expected, so callers reuse one instance instead of writing their own lambda.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object LoginEmailAddressContents {
    // White "add" icon content
    val addIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Add Icon",
            tint = Color.White
        )
    }

    // Empty content
    val emptyContent: @Composable () -> Unit = {}
}
