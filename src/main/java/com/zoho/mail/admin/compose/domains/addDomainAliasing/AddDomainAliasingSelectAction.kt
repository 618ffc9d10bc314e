/*
 * Takes a clicked row and passes its domain name to the selection callback.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

internal class AddDomainAliasingSelectAction(
    private val onClickSelectedItem: (String) -> Unit
) : (DomainAliasingUiData) -> Unit {
    override fun invoke(it: DomainAliasingUiData) = onClickSelectedItem(it.domainName)
}
