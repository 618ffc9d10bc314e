/*
 * Lists the storage-types screen states as a sealed hierarchy, so a `when` over them can cover
 * loading, offline, error and data cases.
 */
package com.zoho.mail.admin.compose.storage.userstorage

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class StorageTypesViewState {
    object None: StorageTypesViewState()
    object Loading: StorageTypesViewState()
    object NoInternet: StorageTypesViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null): StorageTypesViewState()
    /**
     * Both flags default to null, so a caller can leave either storage type unset.
     */
    data class ShowData(val canShowMailStorage: Boolean? = null, val canShowEStorage: Boolean? = null): StorageTypesViewState()
}
