/*
 * Composes the blocked recipient list from paged items plus a modal sheet of per-row actions. A
 * remembered pair holds whether the sheet is open and which RecipientEmail it acts on. Tapping a
 * row fills the pair. Every sheet action reports to the caller and then resets the pair to closed
 * with an empty RecipientEmail. The caller owns the data: onUpdate receives a copy of the row with
 * its category replaced, and onClickDelete receives its email. When offline at composition time,
 * the whole list gives way to the no-internet screen.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.recipientEmails

import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.zoho.mail.admin.compose.securityCompliance.blockedList.ipAddress.CustomSelectionTextWithIcon
import com.zoho.mail.admin.models.helpers.securityCompliance.recipientEmails.RecipientEmail
import com.zoho.mail.admin.models.utils.hasInternetConnections
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.ZmaEmptyView
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.viewmodels.RecipientEmailType
import com.zoho.mail.admin.viewmodels.getRecipientCategory
import com.zoho.mail.admin.views.utils.divideToPercent
import com.zoho.mail.admin.views.utils.orZero

/**
 * Paged list of blocked recipient emails; a row opens a sheet to change its action or delete it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipientEmailListView(
    context: Context,
    recipientEmailList: LazyPagingItems<RecipientEmail>,
    showLoader: Boolean,
    onRetry: () -> Unit = {},
    onClickDelete: (recipientEmail: String) -> Unit = {},
    onUpdate: (RecipientEmail) -> Unit = {}
) {


    val state = rememberModalBottomSheetState()
    // remember keeps the pair across recompositions. The blank RecipientEmail only fills the slot
    // while the sheet is closed.
    val canShowBottomSheet: MutableState<Pair<Boolean, RecipientEmail>> =
        remember { mutableStateOf(Pair(false, RecipientEmail())) }

    val configuration = LocalConfiguration.current
    // Computed from the screen height in dp through divideToPercent(.9f). It is used as the height
    // of the empty view and of the refresh loader item.
    val screenHeight: Dp = configuration.screenHeightDp.divideToPercent(.9f).dp

    // The sheet exists in the composition only while the pair's first value is true.
    if (canShowBottomSheet.value.first) {
        // A swipe or an outside tap closes the sheet the same way the actions do. The scrim is
        // transparent and there is no drag handle.
        ModalBottomSheet(
            onDismissRequest = {
                canShowBottomSheet.value = Pair(false, RecipientEmail())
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

                // An option shows as selected when the row's category, with null read as empty,
                // equals its type. Picking it calls onUpdate with a copy whose category is that
                // type, even if that option was already selected.
                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_markAsSpam),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == RecipientEmailType.RECIPIENT_SPAM_EMAIL.type,
                    onClickItem = {
                        onUpdate(
                            canShowBottomSheet.value.second.copy(category = RecipientEmailType.RECIPIENT_SPAM_EMAIL.type)
                        )
                        canShowBottomSheet.value = Pair(false, RecipientEmail())
                    }
                )

                // Same pattern as above, with the reject type.
                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_rejectEmail),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == RecipientEmailType.RECIPIENT_REJECT_EMAIL.type,
                    onClickItem = {
                        onUpdate(
                            canShowBottomSheet.value.second.copy(category = RecipientEmailType.RECIPIENT_REJECT_EMAIL.type)
                        )
                        canShowBottomSheet.value = Pair(false, RecipientEmail())
                    }
                )

                // Same pattern, with the quarantine type.
                CustomSelectionTextWithIcon(
                    title = stringResource(R.string.compliance_moveToQuarantine),
                    isSelected = canShowBottomSheet.value.second.category.orEmpty() == RecipientEmailType.RECIPIENT_QUARANTINE_EMAIL.type,
                    onClickItem = {
                        onUpdate(
                            canShowBottomSheet.value.second.copy(category = RecipientEmailType.RECIPIENT_QUARANTINE_EMAIL.type)
                        )
                        canShowBottomSheet.value = Pair(false, RecipientEmail())
                    }
                )


                Spacer(modifier = Modifier.height(10.dp))

                ZMAHorizontalDivider()

                // Sends the row's email, or an empty string when it is null, then closes the
                // sheet.
                CustomTextWithIconItemView(
                    actionLabel = stringResource(R.string.label_delete),
                    actionIconId = R.drawable.delete_mail_alias,
                    isDelete = true,
                    onClickAction = {
                        onClickDelete(canShowBottomSheet.value.second.email.orEmpty())
                        canShowBottomSheet.value = Pair(false, RecipientEmail())
                    }
                )

            }
        }
    }



    // Connectivity is checked while composing, and the result chooses between the list and the
    // offline screen.
    if (hasInternetConnections(context)) {

        // The Box centres the overlay loader drawn over the list.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("RecipientEmailListView")
                    .padding(top = 10.dp, bottom = 10.dp)

            ) {

                // The empty view appears only once the refresh is no longer loading, so the first
                // load shows no empty flash. A refresh that ended in an error with no items also
                // lands here.
                if ((recipientEmailList.itemCount.orZero() == 0) && recipientEmailList.loadState.refresh !is LoadState.Loading) {
                    item {
                        ZmaEmptyView(
                            Modifier.height(screenHeight)
                        )
                    }

                } else {
                    // Reading recipientEmailList[index] also tells the pager which item is shown,
                    // which is what triggers loading of further pages. Null placeholders render
                    // nothing.
                    items(recipientEmailList.itemCount) { index ->

                        val recipient = recipientEmailList[index]
                        recipient?.let {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The raw category is mapped to a string resource through
                                // getRecipientCategory. If that gives null, the raw category
                                // string is shown as is.
                                val category =
                                    recipient.category?.let { it.getRecipientCategory() }?.let { context.getString(it) }
                                        ?: recipient.category
                                // A tap flips the open flag and records this row, so from a closed
                                // sheet it opens the sheet for this recipient.
                                LabelWithActionButtonItemView(
                                    recipient.email.orEmpty(),
                                    category,
                                    painterResource(R.drawable.more_action),
                                    Color.White,
                                    onClickItem = {
                                        canShowBottomSheet.value =
                                            Pair(!canShowBottomSheet.value.first, recipient)
                                    }
                                )

                                ZMAHorizontalDivider()
                            }
                        }


                    }
                }



                when {
                    // The when takes only its first matching branch, so a refresh in progress
                    // hides the append and prepend items. While showLoader is true the refresh
                    // item is left out, because the overlay loader below is showing instead.
                    recipientEmailList.loadState.refresh is LoadState.Loading -> {
                        if (!showLoader) {
                            item {
                                ZMALoader(
                                    Modifier.height(screenHeight)
                                )
                            }
                        }

                    }

                    recipientEmailList.loadState.append is LoadState.Loading -> {
                        item {

                        }

                    }

                    recipientEmailList.loadState.prepend is LoadState.Loading -> {
                        item {

                        }

                    }
                }
            }

            // Drawn after the LazyColumn inside the Box, so it sits above the list, centred.
            if (showLoader)
                ZMALoader()
        }


    } else {
        // When offline, no rows are composed, so no row can open the sheet; onRetry goes to the
        // offline screen.
        NoInternetConnection(onRetry)
    }

}
