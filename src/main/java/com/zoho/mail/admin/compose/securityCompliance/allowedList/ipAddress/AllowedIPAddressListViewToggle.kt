package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.runtime.MutableState

// Flips the bottom sheet visibility and remembers which address it belongs to.
internal class AllowedIPAddressListViewToggle(
    private val item: String,
    private val canShowBottomSheet: MutableState<Pair<Boolean, String>>
) : (String) -> Unit {
    /**
     * The argument is ignored; the address captured at creation is stored, so the sheet targets
     * this row.
     */
    override fun invoke(p1: String) {

        // Visibility flips from its current value, so a second tap on a row hides the sheet.
        canShowBottomSheet.value = Pair(
            !canShowBottomSheet.value.first,
            item
        )
    }

}
