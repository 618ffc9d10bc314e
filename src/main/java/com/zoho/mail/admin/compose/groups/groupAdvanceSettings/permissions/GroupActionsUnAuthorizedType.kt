/*
 * Two outcomes for unauthorized group actions, each mapped to an access string; typeName is shared
 * by both.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

enum class GroupActionsUnAuthorizedType(val accessType: String, val typeName: String = "GroupActionsUnAuthorizedType") {
    HOLD_EMAIL_MODERATOR_APPROVAL("hold"),
    BOUNCE_EMAILS("reject")
}
