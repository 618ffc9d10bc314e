package com.zoho.mail.admin.compose.storage.allocation

/**
 * Same open-sheet handler as UserStorageAllocationViewOpenPlanSheetAction, but bound at a different
 * call site.
 */
internal class UserStorageAllocationViewLambda11_5_3_2_2_1(
    private val onOpenAssignedPlanBottomSheet: ((StorageAllocationViewState.ShowData) -> Unit),
    private val uiState: StorageAllocationViewState
) : (() -> Unit) {
    override fun invoke() = onOpenAssignedPlanBottomSheet(uiState as StorageAllocationViewState.ShowData)
}
