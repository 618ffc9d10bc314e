/*
 * Binds the open-sheet callback to a captured state, which gives the plan row a no-argument click
 * handler that reports that state.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Opens the assigned plan sheet with the state cast to ShowData; the cast throws for any other
 * state.
 */
internal class UserStorageAllocationViewOpenPlanSheetAction(
    private val onOpenAssignedPlanBottomSheet: ((StorageAllocationViewState.ShowData) -> Unit),
    private val uiState: StorageAllocationViewState
) : (() -> Unit) {
    /**
     * The view builds this from its current ShowData, so the cast holds for the row it draws.
     */
    override fun invoke() = onOpenAssignedPlanBottomSheet(uiState as StorageAllocationViewState.ShowData)
}
