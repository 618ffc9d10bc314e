/*
 * Shows a single delete action in the bottom sheet. Tapping it sends the address stored in the
 * shared sheet state to onClickDelete, then resets that state to hidden with an empty address.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zoho.mail.admin.R

@Composable
fun ColumnScope.AllowedIPAddressListViewDeleteSheetContent(
    onClickDelete: (String) -> Unit,
    canShowBottomSheet: MutableState<Pair<Boolean, String>>
) {
    CustomTextWithIconItemView(
        actionLabel = stringResource(id = R.string.label_delete),
        actionIconId = R.drawable.delete_mail_alias,
        isDelete = true,
        onClickAction = remember(onClickDelete, canShowBottomSheet) {
            // The keys rebuild the handler whenever the callback or the state object changes.
            AllowedIPAddressListViewDeleteClick(onClickDelete, canShowBottomSheet)
        }
    )
}
