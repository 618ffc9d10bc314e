/*
 * Builds the catch-all address screen in Compose: a themed scaffold holding a toolbar, a body and
 * a bottom bar that offers either an update or a remove action. CatchAllAddressView hands the same
 * uiState to both the bottom bar and the padded body, so both redraw from one state value.
 * SelectCatchAllAddressView draws a tappable row that shows either a prompt or the chosen address.
 * No state is kept here; every user action goes back to the caller through the lambdas it passes
 * in.
 */
package com.zoho.mail.admin.compose.domains.catchAllAddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.theme.ZMATheme
import kotlinx.coroutines.CoroutineScope

/**
 * Every callback except onBackPressed defaults to a no-op, so a caller can wire only the actions
 * it needs; lifecycleOwner is a CoroutineScope and is passed on only to the body content.
 */
@Composable
fun CatchAllAddressView(
    uiState: CatchAllAddressViewState,
    lifecycleOwner: CoroutineScope,
    onBackPressed: () -> Unit,
    onClickRetry: () -> Unit = {},
    onClickAdd: () -> Unit = {},
    onClickUpdate: (String) -> Unit = {},
    onClickRemove: (String) -> Unit = {},
    onNavigateToExcludedEmailAddress: () -> Unit = {},
) {
    ZMATheme {
        // The scaffold's innerPadding goes to the body so the content is laid out inside the space
        // left by the toolbar and bottom bar slots.
        ZMAScaffold(
            toolBar = {
                CatchAllAddressViewTopBar(onBackPressed = onBackPressed)
            },
            bottomBar = {
                CatchAllAddressViewBottomBar(
                    uiState = uiState,
                    onClickUpdate = onClickUpdate,
                    onClickRemove = onClickRemove,
                )
            },
        ) { innerPadding ->
            CatchAllAddressPaddingContent(
                paddingValues = innerPadding,
                uiState = uiState,
                onClickRetry = onClickRetry,
                lifecycleOwner = lifecycleOwner,
                onClickAdd = onClickAdd,
                onNavigateToExcludedEmailAddress = onNavigateToExcludedEmailAddress,
            )
        }
    }
}

@Composable
fun SelectCatchAllAddressView(
    mail: String? = null,
    onClickAdd: () -> Unit,
) {
    // Because clickable comes before padding, the tap area covers the whole row, including its
    // padding, and the row is at least 56dp tall.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable {
                    onClickAdd()
                }
                .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The 0.85 and 0.15 weights split the row's width between the text column and the add
        // button, so long text cannot push the button off screen.
        Column(
            modifier =
                Modifier
                    .padding(vertical = 16.dp)
                    .weight(.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text =
                    if (true == mail.isNullOrEmpty()) {
                        stringResource(
                            id = R.string.label_select_catch_all_address,
                        )
                    } else {
                        stringResource(
                            id = R.string.label_email_address,
                        )
                    },
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = if (true == mail.isNullOrEmpty()) FontWeight.Normal else FontWeight.Bold,
                    ),
                overflow = TextOverflow.Ellipsis,
            )
            // This checks only for null, so an empty string still adds the 4dp spacer and an empty
            // address line under the prompt.
            mail?.let {
                Spacer(modifier = Modifier.height(4.dp))

                // A long address is cut to one line and ends with an ellipsis.
                Text(
                    text = it,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The button calls the same onClickAdd as the row, so tapping either one does the same
        // thing.
        IconButton(
            onClick = { onClickAdd() },
            modifier =
                Modifier
                    .weight(.15f),
        ) {
            Icon(Icons.Default.Add, contentDescription = "Add Icon for Catch All Address", modifier = Modifier.size(20.dp))
        }
    }
}

/**
 * Draws the toolbar with the screen title and back action, with a divider directly below it.
 */
@Composable
internal fun CatchAllAddressViewTopBar(onBackPressed: () -> Unit) {
    Column {
        ZMAToolbar(title = stringResource(R.string.label_catch_all_address), onBackPressed = onBackPressed)
        ZMAHorizontalDivider()
    }
}

/**
 * The update button sends the address chosen on screen; remove is offered only for a saved one.
 */
@Composable
internal fun CatchAllAddressViewBottomBar(
    uiState: CatchAllAddressViewState?,
    onClickUpdate: (String) -> Unit,
    onClickRemove: (String) -> Unit,
) {
    // Any state other than ShowData draws no bottom button at all.
    if (uiState is CatchAllAddressViewState.ShowData) {
        // Without a mailId there is nothing to send, so neither button is drawn.
        val mailId = uiState.mailId ?: return
        // If canShowUpdateButton and canShowRemoveButton are both true, only update is shown;
        // remove appears only when update is off.
        if (uiState.canShowUpdateButton) {
            ZMABottomBarButton(text = stringResource(R.string.label_update).uppercase()) { onClickUpdate(mailId) }
        } else if (uiState.canShowRemoveButton) {
            ZMABottomBarButton(text = stringResource(R.string.label_remove).uppercase()) { onClickRemove(mailId) }
        }
    }
}
