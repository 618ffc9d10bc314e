/*
 * Renders a screen for entering one email address and submitting it, with a toolbar, a bottom
 * action button and a body chosen by the view state. The email text is not stored here. The caller
 * passes it in and receives each edit through onTextValueChanged, so the field shows only what the
 * caller feeds back. AddLoginEmailAddressView picks a loader, an offline notice or the form, and
 * AddEmailAddressBody draws the form itself.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.users.security.addLoginEmailAddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.components.applyToolbarPadding
import com.zoho.mail.admin.ui.theme.accentColor

/**
 * Maps uiState onto the scaffold content. The toolbar and bottom button sit outside the when, so
 * they show in every state, and the button calls onClickAddLoginEmailAddress even while Loading or
 * NoInternet is displayed. States not listed render an empty content area.
 */
@Composable
fun AddLoginEmailAddressView(
    uiState: AddLoginEmailAddressViewState,
    emailText: String,
    onTextValueChanged: (data: String) -> Unit,
    onClickAddLoginEmailAddress: () -> Unit,
    onBackPressed: () -> Unit = {}
) {
    ZMAScaffold(
        toolBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ZMAToolbar(
                    title = stringResource(R.string.label_add_login_email_address),
                    onBackPressed = {
                        onBackPressed()
                    }
                )
                ZMAHorizontalDivider()
            }
        },
        bottomBar = {
            ZMABottomBarButton(
                text = stringResource(R.string.btn_add_login_email_address),
                onClick = {
                    onClickAddLoginEmailAddress()
                }
            )
        },
    ) { innerPadding ->
        when (uiState) {
            is AddLoginEmailAddressViewState.Loading -> {
                // In Loading the form is not composed at all, so the typed text stays with the
                // caller and reappears when the state returns to ShowData.
                ZMALoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)

                )
            }

            is AddLoginEmailAddressViewState.NoInternet -> {
                NoInternetConnection(
                    onClickRetry = {}
                )
            }

            is AddLoginEmailAddressViewState.ShowData -> {
                // The loader is emitted before the body rather than replacing it. This keeps the
                // form composed, with its text and scroll position, while a request shown by
                // canShowLoader is in progress.
                if (uiState.canShowLoader)
                    ZMALoader(modifier = Modifier.fillMaxSize())
                AddEmailAddressBody(
                    emailText = emailText,
                    onTextValueChanged = {
                        onTextValueChanged(it)
                    }
                )
            }

            else -> {}
        }
    }
}

@Composable
fun AddEmailAddressBody(
    modifier: Modifier = Modifier,
    emailText: String,
    onTextValueChanged: (data: String) -> Unit
) {

    // The caller passes no modifier and no innerPadding, so the space for the toolbar, the bottom
    // bar and the side margins comes only from these helpers. Scrolling is applied before them, so
    // the padding scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .applyToolbarPadding()
            .applyBottomBarPadding()
            .applyHorizontalPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The field is single line with an email keyboard and a Done key. No keyboard action is
        // set, so pressing Done does not submit. Submission happens only through the bottom bar
        // button.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = emailText,
            onValueChange = {
                onTextValueChanged(it)
            },
            label = {
                Text(
                    text = stringResource(R.string.label_email_address),
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = accentColor
            )
        )

        // The 24dp gap separates the explanatory note from the field, which sits 16dp below the
        // top padding.
        Spacer(modifier = Modifier.height(24.dp))
        // The note reuses bodyMedium but forces gray and 14sp, so it looks secondary whatever the
        // theme's body size is.
        Text(
            text = stringResource(R.string.label_note_add_email_address),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Gray,
                fontSize = 14.sp
            )
        )
    }
}
