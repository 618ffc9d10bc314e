/*
 * Models the add-login-email screen as exactly one of four states: no internet, loading, a failure
 * with an optional error response, or data shown.
 */
package com.zoho.mail.admin.compose.users.security.addLoginEmailAddress

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class AddLoginEmailAddressViewState {
    object NoInternet : AddLoginEmailAddressViewState()
    object Loading : AddLoginEmailAddressViewState()
    /**
     * The error defaults to null, so a failure can be reported without any error response.
     */
    data class SomethingWentWrong(val error: ErrorResponse? = null) : AddLoginEmailAddressViewState()
    data class ShowData(
        val canShowLoader: Boolean = false
    ) : AddLoginEmailAddressViewState()
}
