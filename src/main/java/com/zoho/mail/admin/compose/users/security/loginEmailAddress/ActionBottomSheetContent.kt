/*
 * Shows the action bottom sheet for the alias item held in the second element of
 * canShowBottomSheet, and draws nothing when that item or its action list is null. A chosen action
 * goes through an ActionSelectedHandler that adds the item's unverified and primary flags.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.zoho.mail.admin.views.utils.orFalse

@Composable
internal fun ColumnScope.ActionBottomSheetContent(
    uiState: LoginEmailAddressUiState.ShowData,
    onClickActionSelected: (EmailAddressActionList, Boolean, Boolean) -> Unit
) {
    val mailAliasListItem = uiState.canShowBottomSheet.second
    mailAliasListItem?.emailAddressActionList
        ?.let { actionList ->
            val isUnVerified = mailAliasListItem?.canShowUnVerifiedIcon.orFalse()
            val isPrimaryEmail = mailAliasListItem?.canShowIsPrimaryIcon.orFalse()
            ActionBottomSheet(
                actionList,
                remember(onClickActionSelected, isUnVerified, isPrimaryEmail) {
                    ActionSelectedHandler(
                        onClickActionSelected,
                        isUnVerified,
                        isPrimaryEmail
                    )
                }
            )
        }
}
