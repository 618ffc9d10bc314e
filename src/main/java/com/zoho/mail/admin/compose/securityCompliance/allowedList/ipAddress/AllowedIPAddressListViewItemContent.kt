/*
 * Draws one row of the paged address list: the address, a more-actions icon and a divider below
 * them. Tapping the row flips the shared sheet state and records this row's address, so the
 * sheet's delete action knows which address to remove.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.paging.compose.LazyPagingItems
import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.domains.domainAliasing.LabelWithActionButtonItemView
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider

@Composable
fun LazyItemScope.AllowedIPAddressListViewItemContent(
    index: Int,
    ipAddresses: LazyPagingItems<String>,
    canShowBottomSheet: MutableState<Pair<Boolean, String>>
) {
    // Paging gives null for a slot that has not loaded yet, and then nothing is drawn at this
    // index.
    ipAddresses[index]?.let { aliasLabelName ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabelWithActionButtonItemView(
                title = aliasLabelName,
                icon = painterResource(R.drawable.more_action),
                iconColor = Color.White,
                onClickItem = remember(canShowBottomSheet, aliasLabelName) {
                    AllowedIPAddressListViewToggle(aliasLabelName, canShowBottomSheet)
                }
            )
            ZMAHorizontalDivider()
        }
    }

}
