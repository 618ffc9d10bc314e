package com.zoho.mail.admin.compose.securityCompliance.allowedList.ipAddress

import androidx.compose.runtime.MutableState

// Deletes the address shown in the bottom sheet, then hides the sheet.
internal class AllowedIPAddressListViewDeleteClick(
    private val onClickDelete: (String) -> Unit,
    private val canShowBottomSheet: MutableState<Pair<Boolean, String>>
) : (String) -> Unit {
    /**
     * The argument is ignored; the address comes from the sheet state, and clearing it afterwards
     * leaves an empty address.
     */
    override fun invoke(p1: String) {
        onClickDelete(canShowBottomSheet.value.second)
        canShowBottomSheet.value = Pair(false, "")
    }

}
