/*
 * Function object that forwards each call to the bottom-sheet dismiss callback.
 */
package com.zoho.mail.admin.compose.users.security.loginEmailAddress

private class DismissActionBottomSheetAction(
    private val onDismissActionBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() = onDismissActionBottomSheet()
}
