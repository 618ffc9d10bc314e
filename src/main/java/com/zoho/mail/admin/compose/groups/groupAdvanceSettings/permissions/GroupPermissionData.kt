/*
 * Holds one permission option: an Int name, whether it is selected, and a pair of strings.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

import kotlin.Pair

data class GroupPermissionData(val name: Int,
                               val isSelected: Boolean,
                               val type: Pair<String, String>)
