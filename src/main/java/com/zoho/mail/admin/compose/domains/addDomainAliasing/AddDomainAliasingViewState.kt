/*
 * Sealed set of screen states: idle, initial loading, offline, failure with an optional error, no
 * data, or a list of domains, so a `when` over it can cover every case.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

import com.zoho.mail.admin.models.helpers.ErrorResponse

sealed class AddDomainAliasingViewState {
    object None : AddDomainAliasingViewState()
    object InitialLoading : AddDomainAliasingViewState()
    object NoInternet : AddDomainAliasingViewState()
    data class SomethingWentWrong(val error: ErrorResponse? = null) : AddDomainAliasingViewState()
    /**
     * Defaults hide the loader and leave nothing selected.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val selectedItem: String = "",
        val domainAliasingUiData: List<DomainAliasingUiData>
    ) :
        AddDomainAliasingViewState()

    object NoData : AddDomainAliasingViewState()
}
