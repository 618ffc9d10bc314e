/*
 * Maps trigger action names to entries; from compares case-insensitively, so "CLICKED" gives
 * Clicked, and a null or unknown value gives null.
 */
package com.zoho.livechat.android.modules.triggers.domain.entities

/**
 * What a visitor did that a trigger acts on.
 */
enum class ActionType(val value: String) {
    LandedOnApp("landed_on_app"),
    AccessedAnyPageOnApp("accessed_any_page_on_app"),
    Clicked("clicked"),
    PerformedCustomAction("performed_custom_action");

    companion object {
        @JvmStatic
        fun from(value: String?): ActionType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
