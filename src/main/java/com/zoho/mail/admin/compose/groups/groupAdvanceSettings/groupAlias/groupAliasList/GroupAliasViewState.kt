/*
 * Screen states for the group alias list: ShowData carries the rows plus a flag for an overlay
 * loader, and SomethingWentWrong carries an optional server message.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.groupAliasList

sealed class GroupAliasViewState {

    object InitialLoading : GroupAliasViewState()

    data class ShowData(
        val canShowLoader: Boolean = false,
        val groupAliasAddressList: List<GroupAliasAddressData>
    ) : GroupAliasViewState()

    data class SomethingWentWrong(
        val error: String? = null
    ) : GroupAliasViewState()

    object NoInternet : GroupAliasViewState()

    object None : GroupAliasViewState()
}
