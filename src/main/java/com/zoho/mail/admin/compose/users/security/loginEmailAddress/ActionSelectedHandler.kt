/*
 * Adapts the three-argument action callback to a one-argument form by adding two flags fixed at
 * construction, so the sheet only reports the chosen action.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

internal class ActionSelectedHandler(
    private val onClickActionSelected: (EmailAddressActionList, Boolean, Boolean) -> Unit,
    private val isUnVerified: Boolean,
    private val isPrimaryEmail: Boolean
) : (EmailAddressActionList) -> Unit {
    override fun invoke(actionItem: EmailAddressActionList) =
        onClickActionSelected(
            actionItem,
            isUnVerified,
            isPrimaryEmail
        )

}
