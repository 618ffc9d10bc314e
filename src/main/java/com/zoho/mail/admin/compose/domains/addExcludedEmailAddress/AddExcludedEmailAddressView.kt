/*
 * Builds the Compose screen for entering a new email address to exclude for a domain. The screen
 * composable reads an AddExcludedEmailAddressViewState and shows the input field, Add button and
 * loader only when the state is ShowData. Any other state leaves just the toolbar. The text field
 * keeps no local state: each edit goes out through onTextChanged, and the field only changes when
 * the caller sends back a new uiState.newEmailAddress. The Add button passes that same stored text
 * to onClickAdd.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.domains.addExcludedEmailAddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.theme.accentColor

/**
 * Every callback defaults to a no-op, so a call without handlers still renders but reacts to
 * nothing.
 */
@Composable
fun AddExcludedEmailAddressView(
    uiState: AddExcludedEmailAddressViewState,
    onBackPressed: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
    onClickAdd: (String) -> Unit = {}
) {

    // The bottomBar and the content each check for ShowData on their own, because the smart cast
    // to read newEmailAddress and canShowLoader only holds inside each check.
    ZMAScaffold(
        toolBar = {
            Column( //Top app bar and divider.
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Back presses are only forwarded to onBackPressed. Navigation is left to the
                // caller.
                ZMAToolbar(
                    title = stringResource(id = R.string.label_add_excluded_email_address),
                    onBackPressed = { onBackPressed() }
                )
                ZMAHorizontalDivider()
            }
        },
        bottomBar = { // Bottom bar for add button.
            if (uiState is AddExcludedEmailAddressViewState.ShowData) {
                // The label is upper-cased at runtime from the string resource, so "Add" shows as
                // "ADD". onClick sends newEmailAddress exactly as typed. The "@domain" suffix is
                // only drawn in the field and is never added to the text.
                ZMABottomBarButton(
                    text = stringResource(id = R.string.label_add).uppercase(),
                    onClick = { onClickAdd(uiState.newEmailAddress) }
                )
            }
        }
    ) { paddingValues ->

        // Content with padding values.
        if (uiState is AddExcludedEmailAddressViewState.ShowData) {
            // paddingValues from the scaffold keeps the field clear of the toolbar and bottom bar.
            AddExcludedEmailAddressContent(
                modifier = Modifier.padding(paddingValues),
                domainName = uiState.domainName,
                textValue = uiState.newEmailAddress,
                onTextChanged = { onTextChanged(it) }
            )

            // Overlaying loader if loading is in progress.
            if (uiState.canShowLoader)
                // The loader is composed after the content, so it draws on top while the field
                // stays in place underneath.
                ZMALoader(modifier = Modifier.padding(paddingValues))
        }

    }

}

// Content for the add excluded email address page.
@Composable
fun AddExcludedEmailAddressContent(
    modifier: Modifier = Modifier,
    domainName: String,
    textValue: String,
    onTextChanged: (String) -> Unit
) {
    // The horizontal padding is added on top of the caller's modifier, which already carries the
    // scaffold padding.
    Column(
        modifier = modifier.applyHorizontalPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The domain is shown as a fixed trailing suffix, so a domainName of example.com renders
        // "@example.com". The user types only the part before the @.
        Spacer(Modifier.height(24.dp))
        // Email address TextField.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = textValue,
            onValueChange = { onTextChanged(it) },
            label = { Text(text = stringResource(id = R.string.label_new_email_address)) },
            trailingIcon = {
                Text(
                    text = "@$domainName",
                    modifier = Modifier.padding(end = 16.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.White
                    )
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = accentColor
            )
        )

        // The hint sits 24dp below the single-line field, matching the gap above it.
        Spacer(modifier = Modifier.height(24.dp))
        // Hint text.
        Text(
            text = stringResource(id = R.string.label_add_excluded_email_address_hint),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 14.sp,
                color = Color.Gray
            )
        )
    }
}
