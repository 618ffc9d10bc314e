/*
 * Renders a stateless, full-size column with two tappable rows, group permissions and group alias,
 * each followed by a thin grey divider. Every tap is passed straight to the caller's callback, so
 * navigation and any state stay with the caller. The rows reuse UserStorageItemView as a generic
 * labelled, clickable item.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.advanceSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.storage.userstorage.UserStorageItemView
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.theme.greyDividerColor

@Composable
fun GroupAdvanceSettingsView(
    onClickPermission: () -> Unit,
    onClickGroupAlias: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A small top gap keeps the first row from touching whatever sits above the column.
        Spacer(modifier = Modifier.height(2.dp))
        // Only the rows get applyHorizontalPadding; the dividers are given no padding modifier.
        UserStorageItemView(
            modifier = Modifier
                .applyHorizontalPadding(),
            label = stringResource(R.string.group_permissions),
            onClickItem = {
                onClickPermission()
            }
        )
        ZMAHorizontalDivider(
            color = greyDividerColor,
            thickness = 0.2.dp
        )
        UserStorageItemView(
            modifier = Modifier.applyHorizontalPadding(),
            label = stringResource(R.string.group_alias),
            onClickItem = {
                onClickGroupAlias()
            }
        )
        // The closing divider is set slightly thicker, 0.3dp against 0.2dp, which marks the end of
        // the list.
        ZMAHorizontalDivider(
            color = greyDividerColor,
            thickness = 0.3.dp
        )
    }
}
