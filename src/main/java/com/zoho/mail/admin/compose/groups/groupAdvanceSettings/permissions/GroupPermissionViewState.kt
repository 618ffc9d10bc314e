/*
 * Represents the mutually exclusive screen states (loading, offline, error, loaded data, none) as
 * a sealed hierarchy, so a `when` over them can be exhaustive.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

sealed class GroupPermissionViewState {
    object InitialLoading : GroupPermissionViewState()
    object NoInternet : GroupPermissionViewState()
    data class SomethingWentWrong(val error: String? = null) : GroupPermissionViewState()
    /**
     * Both flags default to false, so a plain ShowData keeps the loader and the
     * unauthorized-sender section hidden until a caller sets them.
     */
    data class ShowData(
        val canShowLoader: Boolean = false,
        val canShowUnAuthorizedSender: Boolean = false,
        val groupEmailPermission: List<GroupPermissionData>,
        val actionForUnAuthorizedSenders: List<GroupPermissionData>,
    ) : GroupPermissionViewState()

    object None : GroupPermissionViewState()
}
