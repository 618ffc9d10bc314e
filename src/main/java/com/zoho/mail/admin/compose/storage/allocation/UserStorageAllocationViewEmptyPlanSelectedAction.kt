/*
 * Stateless singleton of the position-and-ShowData callback type; the view uses it as its default
 * plan selection handler.
 */
package com.zoho.mail.admin.compose.storage.allocation

/**
 * Default no-op that drops both the position and the data.
 */
internal object UserStorageAllocationViewEmptyPlanSelectedAction : ((Int, StorageAllocationViewState.ShowData) -> Unit) {
    override fun invoke(position: Int, data: StorageAllocationViewState.ShowData) = Unit
}
