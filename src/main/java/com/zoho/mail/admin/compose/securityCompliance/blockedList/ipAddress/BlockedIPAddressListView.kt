/*
 * Renders a paged list of blocked IP entries and a bottom sheet for changing or deleting one of
 * them. The list composable reads LazyPagingItems and shows an empty view, rows or a loader
 * depending on the item count and refresh load state. It swaps the list for a retry screen when no
 * connection is detected. Tapping a row stores that entry in a shared pair state that opens the
 * sheet; each sheet action reports the entry upward through onClickUpdate or onClickDelete and
 * then resets the pair, which closes the sheet. CustomSelectionTextWithIcon draws each selectable
 * action row, with a check mark for the entry's current category.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.domainAliasing.LabelWithActionButtonItemView
import com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress.CustomTextWithIconItemView
import com.zoho.mail.admin.models.helpers.securityCompliance.blockedList.BlackListIP
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.viewmodels.getCategory
import com.zoho.mail.admin.views.utils.divideToPercent
import com.zoho.mail.admin.views.utils.orZero

/**
 * canShowUpdateLoader switches the refresh indicator from a full-height loader item inside the
 * list to a centered overlay drawn over the list. The callers perform the update and delete; this
 * composable only passes back the chosen entry, or its email field.
 */
@Composable
fun BlockedIPAddressListView(
    context: Context,
    ipAddresses: LazyPagingItems<BlackListIP>,
    canShowUpdateLoader: Boolean,
    onClickRetry: () -> Unit = {},
    onClickDelete: (ip: String) -> Unit = {},
    onClickUpdate: (BlackListIP) -> Unit = {}
) {


    val state = rememberModalBottomSheetState()
    // first: whether the action sheet is visible, second: the IP entry it acts on
    val canShowBottomSheet: MutableState<Pair<Boolean, BlackListIP>> =
        remember { mutableStateOf(Pair(false, BlackListIP())) }

    val configuration = LocalConfiguration.current
    // A fixed height is needed for the empty view and initial loader because items in a LazyColumn
    // are measured with unbounded height, so they cannot simply fill the screen.
    val screenHeight: Dp = configuration.screenHeightDp.divideToPercent(.9f).dp

    // The sheet is in composition only while the flag is true. Dismissing it by swipe or outside
    // tap resets the pair to a blank BlackListIP, so no earlier entry stays stored.
    if (canShowBottomSheet.value.first) {
        ModalBottomSheet(
            onDismissRequest = {
                canShowBottomSheet.value = Pair(false, BlackListIP())
            },
            modifier = Modifier.applyBottomBarPadding(),
            sheetState = state,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            containerColor = storageCardBgGreyColor,
            scrimColor = Color.Transparent,
            dragHandle = {}
        ) {
            ZmaBottomSheetContent(title = stringResource(R.string.quarantine_deliveryAction)) {

                Spacer(modifier = Modifier.height(10.dp))

                // The three category rows work the same way. The check mark follows the stored
                // entry's current category, and a tap sends a copy with the new category before
                // clearing the pair. The copy is read from the pair before the reset; swapping
                // those two statements would send the blank default entry instead. A null category
                // matches none of the three strings, so no row is checked.
                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_markAsSpam),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == "spamIP",
                    onClickItem = {
                        onClickUpdate(
                            canShowBottomSheet.value.second.copy(category = "spamIP")
                        )
                        canShowBottomSheet.value = Pair(false, BlackListIP())
                    }
                )

                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_rejectEmail),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == "rejectIP",
                    onClickItem = {
                        onClickUpdate(
                            canShowBottomSheet.value.second.copy(category = "rejectIP")
                        )
                        canShowBottomSheet.value = Pair(false, BlackListIP())
                    }
                )

                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_moveToQuarantine),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == "quarantineIP",
                    onClickItem = {
                        onClickUpdate(
                            canShowBottomSheet.value.second.copy(category = "quarantineIP")
                        )
                        canShowBottomSheet.value = Pair(false, BlackListIP())
                    }
                )


                Spacer(modifier = Modifier.height(10.dp))

                ZMAHorizontalDivider()

                // Delete hands back only the entry's email field, not the whole entry, and then
                // closes the sheet the same way the category rows do.
                CustomTextWithIconItemView(
                    actionLabel = stringResource(R.string.label_delete),
                    actionIconId = R.drawable.delete_mail_alias,
                    isDelete = true,
                    onClickAction = {
                        onClickDelete(canShowBottomSheet.value.second.email.orEmpty())
                        canShowBottomSheet.value = Pair(false, BlackListIP())
                    }
                )

            }
        }
    }



    // Checked on every recomposition. With no connection, the list and its loaders are replaced by
    // a retry screen that calls onClickRetry.
    if (hasInternetConnections(context)) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("BlockedIPAddressListView")
                    .padding(top = 10.dp, bottom = 10.dp)

            ) {

                // The empty view waits until loading settles. With zero items during a refresh,
                // the else branch runs items(0), which emits nothing, leaving the full-height
                // loader added below as the only content.
                if ((ipAddresses.itemCount.orZero() == 0) && ipAddresses.loadState.refresh !is LoadState.Loading) {
                    item {
                        ZmaEmptyView(
                            Modifier.height(screenHeight)
                        )
                    }

                } else {
                    items(ipAddresses.itemCount) { index ->

                        val ip = ipAddresses[index]
                        ip?.let {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Shows the localized label when getCategory yields a resource id.
                                // Otherwise it falls back to the raw category value, which may
                                // itself be null.
                                val category =
                                    ip.category?.let { it.getCategory() }?.let { context.getString(it) }
                                        ?: ip.category
                                // Tapping the row flips the visibility flag and stores this entry
                                // as the sheet's target, so the sheet's actions apply to the
                                // tapped entry.
                                LabelWithActionButtonItemView(
                                    ip.email.orEmpty(),
                                    category,
                                    painterResource(R.drawable.more_action),
                                    Color.White,
                                    onClickItem = {
                                        canShowBottomSheet.value =
                                            Pair(!canShowBottomSheet.value.first, ip)
                                    }
                                )

                                ZMAHorizontalDivider()
                            }
                        }


                    }
                }



                when {
                    // The when takes only the first matching state, so while a refresh is loading
                    // the append and prepend branches are not reached. The in-list loader is added
                    // only when the overlay loader is off, so the two never show together.
                    ipAddresses.loadState.refresh is LoadState.Loading -> {
                        if (!canShowUpdateLoader) {
                            item {
                                ZMALoader(
                                    Modifier.height(screenHeight)
                                )
                            }
                        }

                    }

                    ipAddresses.loadState.append is LoadState.Loading -> {
                        item {

                        }

                    }

                    ipAddresses.loadState.prepend is LoadState.Loading -> {
                        item {

                        }

                    }
                }
            }

            // Declared after the LazyColumn inside the Box, so it is drawn centered on top of the
            // list while an update runs.
            if (canShowUpdateLoader)
                ZMALoader()
        }


    } else {
        NoInternetConnection(onClickRetry)
    }

}


/**
 * Selection only changes the title color and the check mark's opacity. The icon stays in the
 * layout at zero alpha, so the row's height and text position don't shift when the selection
 * changes.
 */
@Composable
fun CustomSelectionTextWithIcon(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    onClickItem: () -> Unit
) {
    // clickable is applied before padding, so the padded area around the text also accepts taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(
                color = if (isSelected) accentColor else whiteColor
            )
        )

        Icon(
            imageVector = Icons.Default.Done,
            contentDescription = "",
            modifier = Modifier
                .alpha(if (isSelected) 1F else 0F),
            tint = accentColor
        )
    }
}
