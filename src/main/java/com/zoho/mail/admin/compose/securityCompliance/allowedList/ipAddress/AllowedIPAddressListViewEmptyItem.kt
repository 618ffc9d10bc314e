/*
 * Renders the empty-list placeholder as a lazy list item, sized to the height the caller passes
 * in.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zoho.mail.admin.ui.components.ZmaEmptyView

@Composable
fun LazyItemScope.AllowedIPAddressListViewEmptyItem(screenHeight: Dp) {
    // The caller's height is the only modifier this view gets.
    ZmaEmptyView(
        modifier = Modifier.height(screenHeight)
    )

}
