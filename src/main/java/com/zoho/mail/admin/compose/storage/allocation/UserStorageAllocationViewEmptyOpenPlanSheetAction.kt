/*
 * Stateless singleton of the ShowData-to-Unit type, used as the view's default plan-sheet opener.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Default no-op that ignores the given ShowData.
 */
internal object UserStorageAllocationViewEmptyOpenPlanSheetAction : ((StorageAllocationViewState.ShowData) -> Unit) {
    override fun invoke(it: StorageAllocationViewState.ShowData) = Unit
}
