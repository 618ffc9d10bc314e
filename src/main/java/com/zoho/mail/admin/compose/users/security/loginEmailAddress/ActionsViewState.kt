/*
 * Holds either no actions or a list of actions with a bottom sheet flag that is off by default.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

sealed class ActionsViewState {
    object None : ActionsViewState()
    data class ShowData(
        val actionList: List<ActionsUiData>,
        val canShowBottomSheet: Boolean = false
    ) : ActionsViewState()
}
