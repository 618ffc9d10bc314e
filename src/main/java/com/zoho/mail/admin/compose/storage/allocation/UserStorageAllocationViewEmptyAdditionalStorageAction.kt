/*
 * Stateless singleton of the add-on count callback type; the view's onClickAdditionalStorage
 * parameter defaults to it.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Default no-op that drops the selection, the index and the data.
 */
internal object UserStorageAllocationViewEmptyAdditionalStorageAction : ((Int, Int, StorageAllocationViewState.ShowData) -> Unit) {
    override fun invoke(selected: Int, index: Int, data: StorageAllocationViewState.ShowData) = Unit
}
