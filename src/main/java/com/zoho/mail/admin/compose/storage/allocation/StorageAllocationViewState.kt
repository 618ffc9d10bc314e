/*
 * Storage allocation screen states: initial loading, none, no internet, something went wrong, or
 * loaded data.
 */
package com.zoho.mail.admin.compose.storage.allocation

sealed class StorageAllocationViewState {
    object InitialLoading : StorageAllocationViewState()

    object None : StorageAllocationViewState()

    object NoInternet : StorageAllocationViewState()

    object SomethingWentWrong : StorageAllocationViewState()

    /**
     * Every field has a default, so ShowData() gives empty lists, zero storage, null bonus key and
     * value, and both flags false.
     */
    data class ShowData(
        val assignedPlansList: List<AssignedPlanUiData> = emptyList(),
        val addonList: List<AddonUiData> = emptyList(),
        val baseStorage: Int = 0,
        val bonusStorageKey: Int? = null,
        val bonusStorageValue: Int? = null,
        val totalStorage: Int = 0,
        val canShowBottomSheet: Boolean = false,
        val canShowLoader: Boolean = false,
    ) : StorageAllocationViewState()
}
