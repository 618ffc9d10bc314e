/*
 * Holds one domain's name and whether it has been verified.
 */
package com.zoho.mail.admin.compose.domains.addDomainAliasing

data class DomainAliasingUiData(
    val hasVerified: Boolean,
    val domainName: String
)
