/*
 * Renders a user's login email address screen: a scaffold whose toolbar has a back action and an
 * add-address button, and a body picked from the sealed LoginEmailAddressUiState. ShowData draws
 * the address list, plus an action bottom sheet and a loader overlay when its flags allow.
 * SomethingWentWrong shows a toast and a retry view, InitialLoading shows a loader, and NoInternet
 * shows a retry view. The caller owns all state; these composables only read uiState and raise
 * callbacks. So opening or closing the sheet takes effect only once the caller's state changes.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyListScope
import com.zoho.mail.admin.R
import com.zoho.mail.admin.models.helpers.ErrorResponse
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse
import com.zoho.mail.admin.views.utils.printErrorToast
import kotlinx.coroutines.CoroutineScope

/**
 * lifecycleOwner is used only as the scope handed to printErrorToast. The three-argument
 * onClickActionSelected is passed through unchanged to ActionBottomSheetContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginEmailAddressListScreen(
    uiState: LoginEmailAddressUiState, toolbarText: String = stringResource(R.string.user_loginEmailAddress_txt),
    lifecycleOwner: CoroutineScope, onBackPressed: () -> Unit = {}, onClickRetry: () -> Unit = {},
    onNavigateToAddEmailAddress: () -> Unit = {},
    onOpenActionBottomSheet: (MailAliasListItem) -> Unit = {},
    onDismissActionBottomSheet: () -> Unit = {},
    onClickActionSelected: (EmailAddressActionList, Boolean, Boolean) -> Unit = { _, _, _ -> }
) {
    val context = LocalContext.current
    ZMAScaffold(toolBar = {
        Column {
            ZMAToolbar(title = toolbarText, onBackPressed = {
                onBackPressed()
            }, actions = { AddEmailAddressButton(onNavigateToAddEmailAddress) })
            ZMAHorizontalDivider()
        }
    }, content = { innerPadding ->
        if (uiState is LoginEmailAddressUiState.ShowData) {
            // Remembered inside the ShowData branch, so the sheet state survives recompositions
            // while the list is shown and is recreated if the screen leaves and re-enters
            // ShowData.
            val sheetState = rememberModalBottomSheetState()
            // Only the first component of canShowBottomSheet decides visibility; orFalse turns a
            // null into false, so a missing flag hides the sheet.
            if (uiState.canShowBottomSheet.first.orFalse()) {
                // Dismissal only calls onDismissActionBottomSheet; the sheet stays composed until
                // the caller clears canShowBottomSheet. A transparent scrim leaves the list behind
                // it undimmed.
                ModalBottomSheet(modifier = Modifier.applyBottomBarPadding(),
                    onDismissRequest = { onDismissActionBottomSheet() },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    containerColor = storageCardBgGreyColor, scrimColor = Color.Transparent, dragHandle = {
                        Box(
                            modifier = Modifier
                                .width(50.dp)
                                .height(5.dp)
                                .clip(RoundedCornerShape(2.5.dp))
                                .background(Color.Gray)
                        )
                    }) {
                    // Receives the whole ShowData state, so the sheet's content comes from the
                    // same state object as the list.
                    ActionBottomSheetContent(
                        uiState = uiState,
                        onClickActionSelected = onClickActionSelected,
                    )
                }
            }
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween
            ) {
                loginEmailAddressItems(uiState, onOpenActionBottomSheet)
            }
            // Shown together with the list rather than replacing it, so rows stay composed while
            // canShowLoader is true.
            if (uiState.canShowLoader) {
                ZMALoader()
            }
        } else if (uiState is LoginEmailAddressUiState.SomethingWentWrong) {
            // Falls back to the generic string when there is no error or its message is null; this
            // text goes into the toast.
            val errorMsg = uiState.error?.message ?: context.getString(R.string.label_something_went_wrong)
            // Runs during composition, so it fires again whenever this branch recomposes. The cast
            // requires LocalContext to be an Activity, or it throws ClassCastException.
            printErrorToast(
                ErrorResponse(
                    errorMsg, context.getString(R.string.label_something_went_wrong)
                ), context, context as Activity, lifecycleOwner
            )
            // The on-screen description uses moreinfo, a different field from the toast message,
            // with the same generic fallback.
            val descText = uiState.error?.moreinfo ?: context.getString(R.string.label_something_went_wrong)
            // Retry here and in the NoInternet branch both go to the same onClickRetry.
            ZMASomethingWentWrong(errorMsg = descText) {
                onClickRetry.invoke()
            }
        } else if (uiState is LoginEmailAddressUiState.InitialLoading) {
            ZMALoader()
        } else if (uiState is LoginEmailAddressUiState.NoInternet) {
            NoInternetConnection { onClickRetry.invoke() }
        }
    })
}

@Composable
fun LoginEmailAddressSingleItemView(
    mailAlias: MailAliasListItem, showBottomSheet: (MailAliasListItem) -> Unit
) {

    // clickable sits before padding, so the padded area is tappable too. heightIn keeps each row
    // at least 56dp tall even when no icons are shown.
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 56.dp)
        .clickable { showBottomSheet(mailAlias) }
        .padding(horizontal = 20.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the address all leftover width so the icons stay at the end. With
        // maxLines = 1, basicMarquee scrolls an address too long to fit.
        Text(
            text = mailAlias.email, modifier = Modifier
                .weight(1f)
                .basicMarquee(), maxLines = 1, style = MaterialTheme.typography.bodySmall.copy(
                color = whiteColor, fontSize = 16.sp, fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Color.Unspecified keeps the drawable's own colours instead of tinting them.
        if (mailAlias.canShowUnVerifiedIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_unverified_alert), contentDescription = "UnVerified", tint = Color.Unspecified
            )
        }
        // The 20dp gap is added only with the star, so a non-primary row has no trailing space.
        if (mailAlias.canShowIsPrimaryIcon) {
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                imageVector = Icons.Outlined.Star, contentDescription = "AsPrimary", tint = accentColor
            )
        }
    }
}

/**
 * One row per address; tapping a row hands its item to onOpenActionBottomSheet.
 */
internal fun LazyListScope.loginEmailAddressItems(
    uiState: LoginEmailAddressUiState.ShowData,
    onOpenActionBottomSheet: (MailAliasListItem) -> Unit
) {
    // A null list becomes empty, giving zero rows rather than a crash.
    val items = uiState.emailAddressList.orEmpty()
    // The key lambda takes each item's email. Lazy list keys must be distinct, so two entries with
    // the same email would break the list.
    items(
        count = items.size,
        key = ItemKeyLookup({ _, item -> item.email }, items),
        contentType = ItemTypeLookup(items)
    ) { index ->
        val item = items[index]
        // Each row gets an action built from the callback and its own item, so a tap reports that
        // item rather than an index.
        LoginEmailAddressSingleItemView(item, OpenActionBottomSheetItemAction(onOpenActionBottomSheet, item))
        // A divider follows every row, the last one included.
        ZMAHorizontalDivider()
    }
}
