/*
 * Adapts the two-argument plan callback to the single-Int callback the bottom sheet takes, binding
 * the state given at construction.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Forwards the clicked plan position with the state cast to ShowData, which fails if the state is
 * not ShowData.
 */
internal class UserStorageAllocationViewPlanSelectedAction(
    private val onClickAssignedPlanSelected: ((Int, StorageAllocationViewState.ShowData) -> Unit),
    private val uiState: StorageAllocationViewState
) : ((Int) -> Unit) {
    /**
     * Example: position 1 calls onClickAssignedPlanSelected(1, state).
     */
    override fun invoke(it: Int) = onClickAssignedPlanSelected(it, uiState as StorageAllocationViewState.ShowData)
}
