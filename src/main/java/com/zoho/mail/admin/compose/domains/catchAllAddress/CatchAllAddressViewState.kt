/*
 * Lists what the catch-all address screen can show: a first-load spinner, a no-internet notice,
 * nothing, loaded data with visibility flags and an address, or an error.
 */
package com.zoho.mail.admin.compose.domains.catchAllAddress

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class CatchAllAddressViewState {

    object InitialLoader : CatchAllAddressViewState()
    object NoInternet : CatchAllAddressViewState()
    object None : CatchAllAddressViewState()
    /**
     * Every flag defaults to false and mailId to null, so callers must handle ShowData without an
     * address.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val canShowExcludedEmailAddress: Boolean = false,
        val canShowUpdateButton: Boolean = false,
        val canShowRemoveButton: Boolean = false,
        val isTempEmailAddress: Boolean = false,
        val mailId: String? = null
    ) : CatchAllAddressViewState()

    /**
     * error may be null, so a failure can arrive without ErrorResponse details.
     */
    data class SomethingWentWrong(val error: ErrorResponse? = null):CatchAllAddressViewState()

}
