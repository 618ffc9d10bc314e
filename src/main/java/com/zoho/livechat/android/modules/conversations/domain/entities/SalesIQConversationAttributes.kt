/*
 * Carries the attributes a host app sets on a conversation, and picks which configured departments
 * apply to it.
 */
package com.zoho.livechat.android.modules.conversations.domain.entities

import com.zoho.livechat.android.SIQDepartment
import com.zoho.livechat.android.modules.core.domain.entities.Channel

/**
 * Attributes of a conversation kept by the SDK: what the public attributes carry, plus the display
 * picture encoded for storage.
 */
data class SalesIQConversationAttributes(
    val name: String? = null,
    val additionalInfo: String? = null,
    val displayPicture: String? = null,
    val encodedDisplayPicture: String? = null,
    val departments: List<SIQDepartment>? = null,
    val customSecretFields: Map<String, String>? = null
) {
    /**
     * The conversation's departments among the brand's (matched by id, else by name), as the
     * brand's list gives them now; the brand's list when none of them is there.
     */
    fun getLatestStatusDepartments(configuredDepartments: List<Channel.Department>): List<Channel.Department> {
        val chosen = departments.orEmpty()
        // Example: chosen are id "1" and one with no id named "Sales"; configured are 1, 2 (named
        // Sales) and 3, so the result is 1 and 2. Null, empty or unmatched departments give all
        // configured.
        return configuredDepartments.filter { department ->
            chosen.any { (it.id != null && it.id == department.id) || (it.id == null && it.name == department.name) }
        }.ifEmpty { configuredDepartments }
    }
}
