/*
 * Renders a loading indicator as a lazy list item, using the height the caller passes in, the same
 * layout as the empty item.
 */
package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zoho.mail.admin.ui.components.ZMALoader

@Composable
fun LazyItemScope.AllowedIPAddressListViewLoaderItem(screenHeight: Dp) {
    ZMALoader(
        modifier = Modifier.height(screenHeight)
    )
}
