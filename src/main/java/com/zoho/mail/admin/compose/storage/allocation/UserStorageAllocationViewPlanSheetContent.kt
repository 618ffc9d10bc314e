/*
 * Composable content block for a column-scoped sheet. It draws UserStorageAllocationBottomSheet
 * from the plans in the captured state and gives it a plan-click handler bound to that same state.
 */
package com.zoho.mail.admin.compose.storage.allocation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Sheet content for the assigned plans list. The state is cast to ShowData, so this must only be
 * composed while the state is ShowData, or the cast throws ClassCastException.
 */
internal class UserStorageAllocationViewPlanSheetContent(
    private val uiState: StorageAllocationViewState,
    private val onClickAssignedPlanSelected: ((Int, StorageAllocationViewState.ShowData) -> Unit)
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        UserStorageAllocationBottomSheet(
            (uiState as StorageAllocationViewState.ShowData).assignedPlansList,
            remember(onClickAssignedPlanSelected, uiState) {
                UserStorageAllocationViewPlanSelectedAction(onClickAssignedPlanSelected, uiState)
            }
        )
    }
}
