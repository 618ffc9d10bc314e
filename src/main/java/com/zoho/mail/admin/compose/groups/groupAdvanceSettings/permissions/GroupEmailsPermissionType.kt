/*
 * Four email permission levels for a group, each mapped to an access string; every constant keeps
 * the default typeName.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

enum class GroupEmailsPermissionType(val accessType: String, val typeName: String = "GroupEmailsPermissionType") {
    EVERYONE("Public"),
    ORGANIZATION_MEMBER("Organization"),
    GROUP_MEMBERS("Group"),
    ONLY_MODERATORS("Moderated")
}
