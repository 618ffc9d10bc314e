/*
 * Binds a dismiss callback to the state captured at construction, so the sheet's no-argument
 * dismiss request can pass that state on.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Dismiss handler that passes the current state on as ShowData; it throws if the state has since
 * become another variant.
 */
internal class UserStorageAllocationViewDismissSheetAction(
    private val onDismissBottomSheet: ((StorageAllocationViewState.ShowData) -> Unit),
    private val uiState: StorageAllocationViewState
) : (() -> Unit) {
    /**
     * The captured state never updates; passing a newer state needs a new instance.
     */
    override fun invoke() = onDismissBottomSheet(uiState as StorageAllocationViewState.ShowData)
}
