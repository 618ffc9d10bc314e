/*
 * Shows a plus icon button that runs the given navigation callback when tapped, with a string
 * resource as its content description.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zoho.mail.admin.R

@Composable
internal fun AddEmailAddressButton(
    onNavigateToAddEmailAddress: () -> Unit
) {
    IconButton(
        onClick = remember(onNavigateToAddEmailAddress) {
            NavigateToAddEmailAddressAction(onNavigateToAddEmailAddress)
        },
        content = {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = stringResource(R.string.btn_add_login_email_address)
            )
        }
    )
}
