/*
 * Models the add-alias screen as exactly one state at a time: idle, first load, offline, failure
 * with an optional message, or loaded data.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.addGroupAlias

sealed class AddGroupAliasViewState {
    object None : AddGroupAliasViewState()
    object InitialLoading : AddGroupAliasViewState()
    object NoInternet : AddGroupAliasViewState()
    data class SomethingWentWrong(val error: String? = null) : AddGroupAliasViewState()
    /**
     * Domains and the loader flag travel together, so a loader can show without dropping loaded
     * domains.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val domainsList: List<String> = emptyList(),
    ) : AddGroupAliasViewState()
}
