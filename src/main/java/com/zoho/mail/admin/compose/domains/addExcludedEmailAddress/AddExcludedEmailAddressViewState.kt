/*
 * Sealed, so every state is either None or a ShowData snapshot.
 */
package com.zoho.mail.admin.compose.domains.addExcludedEmailAddress

sealed class AddExcludedEmailAddressViewState {
    object None : AddExcludedEmailAddressViewState()

    /**
     * As a data class, two snapshots with equal fields compare equal.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val domainName: String = "",
        val newEmailAddress: String = ""
    ) : AddExcludedEmailAddressViewState()
}
