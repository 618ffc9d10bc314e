/*
 * Renders the group alias address screen: a toolbar with back and add actions sits above a body
 * chosen by the GroupAliasViewState variant. In the data state, tapping a row stores that alias in
 * a remembered pair and opens a modal bottom sheet. The sheet's set-default and delete actions
 * hand the stored alias to the caller's callbacks, then reset the pair to hide the sheet. The
 * loading, no-internet and error states show shared components, and the last two send retries to
 * onClickRetry. GroupAliasItemView draws one row and reports taps on the row and on its optional
 * icon through the same callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress.CustomTextWithIconItemView
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse

/**
 * Composable View for displaying list of group aliases
 * @param uiState The current state of the view
 * @param onBackPressed Callback when back button is pressed
 * @param onClickRetry Callback when retry button is clicked
 * @param onClickDelete Callback when delete button is clicked
 * @param onClickSetDefault Callback when set default button is clicked
 * @param onNavigateToAddGroupAlias Callback when navigate to add group alias button is clicked
 */
@Composable
fun GroupAliasView(
    uiState: GroupAliasViewState,
    onBackPressed: () -> Unit = {},
    onClickRetry: () -> Unit = {},
    onClickDelete: (data: GroupAliasAddressData) -> Unit = {},
    onClickSetDefault: (data: GroupAliasAddressData) -> Unit = {},
    onNavigateToAddGroupAlias: () -> Unit = {},
) {
    // The scaffold supplies content padding as values. Only the alias list and the initial loader
    // apply it, so the toolbar does not cover them.
    ZMAScaffold(
        toolBar = {
            Column {
                // The add action only calls onNavigateToAddGroupAlias. No list state changes here,
                // so any refresh after adding depends on the caller supplying a new uiState.
                ZMAToolbar(title = stringResource(R.string.group_alias_addresses), onBackPressed = {
                    onBackPressed.invoke()
                }, actions = {
                    IconButton(onClick = {
                        onNavigateToAddGroupAlias.invoke()
                    }) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_add),
                            contentDescription = "add"
                        )
                    }
                })
                ZMAHorizontalDivider()
            }
        }
    ) { values ->
        when (uiState) {
            is GroupAliasViewState.ShowData -> {
                // This state and the pair below are remembered inside the ShowData branch. If
                // uiState switches to another variant, they leave composition, and the sheet
                // starts closed when data shows again.
                val sheetState =
                    rememberModalBottomSheetState(skipPartiallyExpanded = false)
                // The first value decides whether the sheet is shown, and the second holds the
                // alias the actions apply to. While the sheet is hidden, it holds an empty
                // GroupAliasAddressData. That object cannot reach the callbacks, because the
                // actions only exist while the sheet is composed.
                val canShowBottomSheet = remember {
                    mutableStateOf(Pair(false, GroupAliasAddressData()))
                }
                // The sheet is composed only while the flag is true. Dismissing it by swipe or
                // outside tap runs onDismissRequest, which resets the pair the same way the
                // actions do.
                if (canShowBottomSheet.value.first.orFalse()) {
                    // Setting scrimColor to Transparent keeps the list visible and undimmed behind
                    // the sheet. The empty dragHandle lambda removes the default handle.
                    ModalBottomSheet(
                        onDismissRequest = {
                            canShowBottomSheet.value =
                                Pair(false, GroupAliasAddressData())
                        },
                        modifier = Modifier.applyBottomBarPadding(),
                        sheetState = sheetState,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        containerColor = storageCardBgGreyColor,
                        scrimColor = Color.Transparent,
                        dragHandle = {}
                    ) {
                        // Each action reads canShowBottomSheet.value.second before resetting the
                        // pair. If the two steps were swapped, the callback would receive the
                        // empty GroupAliasAddressData instead of the tapped alias.
                        ZmaBottomSheetContent(
                            title = stringResource(R.string.group_alias_address_actions),
                            actionItems = {
                                Spacer(modifier = Modifier.height(10.dp))
                                CustomTextWithIconItemView(
                                    actionLabel = stringResource(R.string.group_set_default_email_address),
                                    actionIconId = R.drawable.mail_moderation,
                                    onClickAction = {
                                        onClickSetDefault.invoke(canShowBottomSheet.value.second)
                                        canShowBottomSheet.value =
                                            Pair(false, GroupAliasAddressData())
                                    }
                                )
                                Spacer(modifier = Modifier.height(10.dp))
                                ZMAHorizontalDivider()
                                CustomTextWithIconItemView(
                                    actionLabel = stringResource(R.string.label_delete),
                                    actionIconId = R.drawable.delete_mail_alias,
                                    isDelete = true,
                                    onClickAction = {
                                        onClickDelete.invoke(canShowBottomSheet.value.second)
                                        canShowBottomSheet.value =
                                            Pair(false, GroupAliasAddressData())
                                    }
                                )
                            }
                        )
                    }
                }
                // The list is read directly from the ShowData state on every recomposition. A new
                // uiState with a changed list re-renders the rows, and the sheet's stored pair is
                // kept.
                val list = uiState.groupAliasAddressList
                LazyColumn(modifier = Modifier
                    .padding(values)
                    .fillMaxSize()) {
                    // Rows are built by index, and each click lambda captures that row's own data.
                    // For example, tapping the third row sets the pair to (true, list[2]).
                    items(list.size){index ->
                        val data = list[index]
                        // Only entries with isSelected get the star painter. Other rows pass null,
                        // so GroupAliasItemView draws no icon button for them.
                        val icon = if (data.isSelected) painterResource(R.drawable.salesiq_vector_star) else null
                        GroupAliasItemView(
                            data.aliasAddress,
                            icon
                        ) {
                            // The title string that GroupAliasItemView passes back is ignored
                            // here, because the whole captured data object is stored instead.
                            canShowBottomSheet.value = Pair(true, data)
                        }
                        // A divider follows every row, including the last one.
                        ZMAHorizontalDivider()
                    }
                }
                // The loader is drawn after the LazyColumn in the same content block, so it sits
                // over the list while canShowLoader is true. The list stays visible underneath.
                if (uiState.canShowLoader)
                    ZMALoader()
            }

            is GroupAliasViewState.InitialLoading -> {
                // During the first load there is no list yet, so only the loader is shown, placed
                // below the toolbar.
                ZMALoader(Modifier.padding(values))
            }

            is GroupAliasViewState.NoInternet -> {
                // Both error states show no list content. Their retry buttons call the same
                // onClickRetry, so the caller decides what to reload.
                NoInternetConnection {
                    onClickRetry.invoke()
                }
            }

            is GroupAliasViewState.SomethingWentWrong -> {
               ZMASomethingWentWrong {
                   onClickRetry.invoke()
               }
            }

            else -> {

            }
        }
    }
}

/**
 * Composable View for displaying single group alias
 * @param title The title of the group alias
 * @param icon The icon of the group alias
 * @param onClickItem Callback when group alias is clicked
 */
@Composable
fun GroupAliasItemView(
    title: String,
    icon: Painter? = null,
    onClickItem: (data: String) -> Unit
) {
    // Padding is applied after clickable, so the touch and ripple area spans the full row width,
    // including the side padding. The row is at least 56dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClickItem(title)
            }
            .padding(start = 20.dp, end = 10.dp)
            .defaultMinSize(minHeight = 56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The text column takes 0.85 of the row's weighted width. Together with single-line
        // ellipsis, this keeps a long alias from pushing the icon out of the row.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(0.85f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = whiteColor,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The icon button calls onClickItem with the same title as the row. Tapping the icon
        // therefore behaves the same as tapping the row, rather than doing a separate action.
        if(icon != null) {
            IconButton(onClick = {
                onClickItem(title)
            } ) {
                // The icon is fixed at 24dp inside the IconButton's touch target.
                Image(
                    icon,
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .weight(0.15f)
                )
            }
        }

    }
}
