/*
 * Sealed set of domain-alias screen states, letting a when over them cover every case.
 */
package com.zoho.mail.admin.compose.domains.domainAliasing

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class DomainAliasingViewState {
    data class ShowData(
        val canShowLoader: Boolean = false,
        val domainAliasMailIds: List<String>
    ) : DomainAliasingViewState()
    /**
     * The error defaults to null, so a failure can be reported without details.
     */
    data class SomethingWentWrong(val error: ErrorResponse? = null) : DomainAliasingViewState()
    object InitialLoader: DomainAliasingViewState()
    object NoInternet: DomainAliasingViewState()
    object None : DomainAliasingViewState()
}
