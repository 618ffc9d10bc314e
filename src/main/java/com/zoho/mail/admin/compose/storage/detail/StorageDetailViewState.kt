/*
 * Sealed states for a storage detail view: loading, none, offline, an error with an optional
 * response, and figures for mail or eDiscovery storage.
 */
package com.zoho.mail.admin.compose.storage.detail

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class StorageDetailViewState {

    object Loading: StorageDetailViewState()


    object None: StorageDetailViewState()


    object NoInternet: StorageDetailViewState()

    /**
     * The error response defaults to null, so this state can be built without one.
     */
    data class SomethingWentWrong(val error: ErrorResponse? = null): StorageDetailViewState()

    data class ShowMailStorage(


        val usedStorage: Long,
        val totalStorageSizeInGB: Int,
        val mailStorage: String

    ):StorageDetailViewState()

    data class ShowEdiscoveryStorage(


            val usedStorage: Long,
            val totalStorageSizeInGB: Int,
            val retentionStorage: String,
            val backupStorage: String

    ):StorageDetailViewState()

}
