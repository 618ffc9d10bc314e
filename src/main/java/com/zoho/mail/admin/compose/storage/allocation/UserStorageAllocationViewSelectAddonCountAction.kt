/*
 * Adapts the three-argument add-on callback to the one-Int callback a radio row needs, binding the
 * add-on index and the state at construction.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * The index is captured when this is built, so the selected value goes to the row it was created
 * for, along with the state as ShowData.
 */
internal class UserStorageAllocationViewSelectAddonCountAction(
    private val onClickAdditionalStorage: ((Int, Int, StorageAllocationViewState.ShowData) -> Unit),
    private val index: Int,
    private val uiState: StorageAllocationViewState
) : ((Int) -> Unit) {
    /**
     * Arguments go as the selected count, then the index: count 5 on add-on 0 calls
     * onClickAdditionalStorage(5, 0, state).
     */
    override fun invoke(it: Int) = onClickAdditionalStorage(it, index, uiState as StorageAllocationViewState.ShowData)
}
