/*
 * Reports the selected domain to the add callback: its name and verification flag, found by
 * matching selectedItem against the listed rows.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

import com.zoho.mail.admin.views.utils.orFalse

internal class AddDomainAliasingAddAction(
    private val currentUiState: AddDomainAliasingViewState.ShowData,
    private val onClickAdd: (String, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // If no row matches selectedItem, the callback still runs, with an empty name.
        currentUiState.domainAliasingUiData.find { it.domainName == currentUiState.selectedItem }
            .run { onClickAdd(this?.domainName.orEmpty(), this?.hasVerified.orFalse()) }
    }
}
