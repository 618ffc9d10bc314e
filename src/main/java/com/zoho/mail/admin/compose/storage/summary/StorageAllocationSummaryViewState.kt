/*
 * Screen states for the storage summary: none, loading, or data holding add-on and plan rows. Both
 * lists default to empty.
 */
package com.zoho.mail.admin.compose.storage.summary

sealed class StorageAllocationSummaryViewState {
    object None : StorageAllocationSummaryViewState()
    object Loading : StorageAllocationSummaryViewState()
    data class ShowData(
        val addonList: List<AddonDetailUiData> = emptyList(),
        val planList: List<PlanDetailUiData> = emptyList()
    ) : StorageAllocationSummaryViewState()
}
