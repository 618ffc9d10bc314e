/*
 * Sealed screen states for excluded email addresses, so a when over them can cover every case.
 */
package com.zoho.mail.admin.compose.domains.excludedEmailAddress

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class ExcludedEmailAddressViewState {

    object InitialLoader: ExcludedEmailAddressViewState()
    object NoInternet: ExcludedEmailAddressViewState()
    object None : ExcludedEmailAddressViewState()

    /**
     * canShowLoader defaults to false, so callers need only pass the address list.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val excludedEmailAddress: List<String>
    ) : ExcludedEmailAddressViewState()

    data class  SomethingWentWrong(val error: ErrorResponse? = null) : ExcludedEmailAddressViewState()

}
