/*
 * Renders a paged list of allowed IP addresses with loading, empty and offline states, and a
 * bottom sheet for deleting a chosen address. Tapping a row stores that address in a remembered
 * pair, which opens the sheet. The sheet's delete row passes the stored address to onClickDelete
 * and then closes the sheet. Paging load states decide whether an empty message, a full-height
 * loader or a small spinner is added after the rows, and canShowUpdateLoader draws a loader on top
 * of the list. CustomTextWithIconItemView draws the single action row, shown in red when it is a
 * delete.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.alertRedColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.divideToPercent
import com.zoho.mail.admin.views.utils.orZero

/* Composable views */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllowedIPAddressListView(
    context: Context,
    ipAddresses: LazyPagingItems<String>,
    canShowUpdateLoader: Boolean,
    onClickRetry: () -> Unit = {},
    onClickDelete: (String) -> Unit = { },
) {
    val configuration = LocalConfiguration.current
    // Derived from the screen height in dp through divideToPercent with 0.9f. Both the empty-state
    // box and the refresh-loader box use it as their height, so their centered content sits in a
    // tall area rather than at the top of the list.
    val screenHeight = configuration.screenHeightDp.divideToPercent(0.9f).dp
    // Remembered so the sheet keeps its expand and hide state across recompositions while it is
    // open.
    val sheetState = rememberModalBottomSheetState()
    // first: whether the action sheet is shown, second: the selected IP address
    val canShowBottomSheet = remember { mutableStateOf(Pair(false, "")) }

    // The sheet is composed only while the flag is true. Dismissing it resets the whole pair, so
    // an old address is never kept for the next opening.
    if (canShowBottomSheet.value.first) {
        ModalBottomSheet(
            onDismissRequest = { canShowBottomSheet.value = Pair(false, "") },
            modifier = Modifier.applyBottomBarPadding(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            containerColor = storageCardBgGreyColor,
            scrimColor = Color.Transparent,
            dragHandle = {}
        ) {
            ZmaBottomSheetContent(stringResource(R.string.compliance_action)) {
                // The label that the row passes to onClickAction is ignored here, and the address
                // is read from state instead. onClickDelete must run before the reset, because the
                // reset replaces the address with an empty string.
                CustomTextWithIconItemView(
                    actionLabel = stringResource(R.string.delete),
                    isDelete = true,
                    onClickAction = {
                        onClickDelete(canShowBottomSheet.value.second)
                        canShowBottomSheet.value = Pair(false, "")
                    }
                )
            }
        }
    }

    // Checked on every recomposition. When there is no connection, the retry view replaces the
    // whole list, the loaders included.
    if (context.hasInternetConnections()) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 10.dp)
            ) {
                // The empty message appears only when there are no items and no refresh is
                // running. For example, with 0 items and a refresh Loading, this branch is skipped
                // and the refresh branch below shows a loader instead.
                if (ipAddresses.itemCount.orZero() == 0
                    && ipAddresses.loadState.refresh !is LoadState.Loading
                ) {
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(screenHeight),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(R.string.no_data_found),
                                color = whiteColor
                            )
                        }
                    }
                } else {
                    // Reading ipAddresses[index] tells Paging which item is being accessed, and
                    // that drives loading of further pages. A null item, such as a placeholder,
                    // becomes an empty string.
                    items(ipAddresses.itemCount) { index ->
                        val ipAddress = ipAddresses[index].orEmpty()
                        // Each row captures its own address, so a tap opens the sheet for exactly
                        // that address.
                        Text(
                            text = ipAddress,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { canShowBottomSheet.value = Pair(true, ipAddress) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            style = MaterialTheme.typography.bodyLarge,
                            color = whiteColor
                        )
                    }
                }

                when {
                    // At most one loading item is added: the first matching state wins, so refresh
                    // comes before append, and append comes before prepend.
                    ipAddresses.loadState.refresh is LoadState.Loading -> {
                        // The overlay loader already covers a refresh triggered by an update
                        if (!canShowUpdateLoader) {
                            // Skipped while canShowUpdateLoader is true, so only one loader shows
                            // at a time.
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(screenHeight),
                                    contentAlignment = Alignment.Center
                                ) {
                                    ZMALoader()
                                }
                            }
                        }
                    }

                    // A small spinner after the loaded rows while the next page is being fetched.
                    ipAddresses.loadState.append is LoadState.Loading -> item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = accentColor)
                        }
                    }

                    // Uses the same small spinner as append and is added at the same place, after
                    // the rows.
                    ipAddresses.loadState.prepend is LoadState.Loading -> item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = accentColor)
                        }
                    }
                }
            }

            // Box stacks its children, so this loader is drawn centered over the list without
            // replacing it.
            if (canShowUpdateLoader) {
                ZMALoader()
            }
        }
    } else {
        // Retry only invokes the callback. The connection check reruns on the next recomposition.
        NoInternetConnection { onClickRetry() }
    }
}

/**
 * Draws one full-width clickable action row made of an optional icon and a one-line label. A tap
 * anywhere on the row passes actionLabel to onClickAction. A resource icon takes priority over an
 * image vector; if both are null, only spacers and the label are drawn. The resource icon is
 * tinted with the text color, so it is red for a delete, while the vector icon always uses
 * accentColor. A long label is cut to one line with an ellipsis.
 */
@Composable
fun CustomTextWithIconItemView(
    actionLabel: String,
    actionIconId: Int? = null,
    actionImageVector: ImageVector? = null,
    isDelete: Boolean = false,
    onClickAction : (String) -> Unit = {}
) {
    // Shared by the label and the resource icon tint.
    val textColor = if (isDelete) alertRedColor else whiteColor
    val textStyle = MaterialTheme.typography.titleMedium.copy(
        fontWeight = FontWeight.Normal,
        color = textColor
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickAction(actionLabel) }
            .padding(start = 10.dp, end = 10.dp, top = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Together with the text padding, this gives 8 + 8 + 16 dp before the label when no
            // icon is present.
            Spacer(modifier = Modifier.width(8.dp))

            when {
                actionIconId != null -> {
                    Icon(
                        painter = painterResource(id = actionIconId),
                        contentDescription = "action icon",
                        tint = textColor,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }

                actionImageVector != null -> {
                    Icon(
                        imageVector = actionImageVector,
                        contentDescription = "action icon",
                        tint = accentColor,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = actionLabel,
                style = textStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
