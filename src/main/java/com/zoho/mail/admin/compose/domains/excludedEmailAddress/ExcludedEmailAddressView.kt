/*
 * Draws the excluded email address screen: a themed scaffold whose top bar stacks a toolbar and a
 * divider, and whose body is ExcludedEmailAddressViewContent. The caller's uiState and callbacks
 * pass through unchanged, so this function holds no state of its own. Back, retry, add and delete
 * events all go back to the caller.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.theme.ZMATheme

import kotlinx.coroutines.CoroutineScope

/**
 * The default title is read from string resources when the function is composed. The
 * lifecycleOwner scope is handed as is to the content.
 */
@Composable
fun ExcludedEmailAddressView(
    uiState: ExcludedEmailAddressViewState,
    toolbarText: String = stringResource(id = R.string.label_excluded_email_address),
    lifecycleOwner: CoroutineScope,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onNavigateToAddDomainAlias: () -> Unit = {},
    onDeleteItem: (id: String) -> Unit = {}
) {
    ZMATheme {
        // The padding the scaffold works out is passed as the content's first argument, next to
        // the state and the delete and retry callbacks.
        ZMAScaffold(
            toolBar = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The add icon is the toolbar's only action, and it calls
                    // onNavigateToAddDomainAlias.
                    ZMAToolbar(
                        title = toolbarText,
                        actions = {
                            IconButton(onClick = {
                                onNavigateToAddDomainAlias()
                            }) {
                                Icon(
                                    imageVector = Icons.Default.Add,
                                    contentDescription = "Add Domain Alias"
                                )
                            }
                        },
                        onBackPressed = { onBackPressed() }
                    )
                    // The divider sits under the toolbar in the same top-aligned Column.
                    ZMAHorizontalDivider()
                }
            },
            content = { paddingValues ->
                ExcludedEmailAddressViewContent(
                    paddingValues,
                    uiState,
                    { onDeleteItem(it) },
                    0,
                    onClickRetry,
                    lifecycleOwner
                )
            }
        )
    }
}
