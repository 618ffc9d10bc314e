/*
 * Compose UI for a notification address screen, holding no state of its own and passing every user
 * action out through callbacks. The stateful overload wraps a themed scaffold: a toolbar with a
 * divider on top, NotificationAddressViewContent as the body, and an update or remove button at
 * the bottom, all fed the same uiState. The second overload draws one clickable address row that
 * shows either a prompt or a label with the address.
 */
package com.zoho.mail.admin.compose.domains.notificationAddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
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
 * The toolbarText default is read from resources at composition time, and lifecycleOwner goes only
 * to the body content.
 */
@Composable
fun NotificationAddressView(
    uiState: NotificationAddressViewState,
    toolbarText: String = stringResource(R.string.label_notification_address),
    lifecycleOwner: CoroutineScope,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onClickAdd: () -> Unit = {},
    onClickUpdate: (String) -> Unit = {},
    onClickRemove: (String) -> Unit = {}
) {
    ZMATheme {
        ZMAScaffold(toolBar = {
            NotificationAddressTopBar(toolbarText, onBackPressed)
        }, content = {
            NotificationAddressViewContent(uiState, onClickRetry, lifecycleOwner, onClickAdd)(it)
        }, bottomBar = {
            NotificationAddressContent(uiState, onClickUpdate, onClickRemove)
        })
    }
}

/**
 * Renders a single address row in which a tap anywhere on the row and a tap on the trailing icon
 * both call onClickAdd.
 */
@Composable
fun NotificationAddressView(
    mail: String? = null,
    onClickAdd: () -> Unit
) {
    val isMailEmpty = mail.isNullOrEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable { onClickAdd() }
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The 0.85 and 0.15 weights split the row's width left after padding between this text
        // column and the icon button.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(0.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title shows the prompt in normal weight when there is no address, and a bold
            // label when an address follows it.
            Text(
                text = if (isMailEmpty) stringResource(id = R.string.label_select_notification_address) else stringResource(
                    id = R.string.label_email_address
                ),
                style = MaterialTheme.typography.bodyMedium.copy(color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = if (isMailEmpty) FontWeight.Normal else FontWeight.Bold
                ),
                overflow = TextOverflow.Ellipsis
            )
            mail?.let {
                Spacer(modifier = Modifier.height(4.dp))
                // Long addresses are cut to one line with an ellipsis.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        IconButton(
            modifier = Modifier.weight(0.15f), onClick = onClickAdd
        ) {
            NotificationAddressViewAddIcon()
        }
    }
}

@Composable
internal fun NotificationAddressTopBar(toolbarText: String, onBackPressed: () -> Unit) {
    Column {
        ZMAToolbar(title = toolbarText, onBackPressed = onBackPressed)
        ZMAHorizontalDivider()
    }
}

/**
 * Bottom bar of the screen: update sends a newly chosen address; a saved one can be removed.
 */
@Composable
internal fun NotificationAddressContent(
    uiState: NotificationAddressViewState,
    onClickUpdate: (String) -> Unit,
    onClickRemove: (String) -> Unit
) {
    // States other than ShowData get no bottom bar, and ShowData with a null emailId returns
    // early, so no button appears.
    if (uiState is NotificationAddressViewState.ShowData) {
        val emailId = uiState.emailId ?: return
        // Exactly one button is shown, and both variants pass the same emailId to their callback.
        if (uiState.canShowUpdateButton) {
            ZMABottomBarButton(text = stringResource(R.string.label_update).uppercase()) { onClickUpdate(emailId) }
        } else {
            ZMABottomBarButton(text = stringResource(R.string.label_remove).uppercase()) { onClickRemove(emailId) }
        }
    }
}
