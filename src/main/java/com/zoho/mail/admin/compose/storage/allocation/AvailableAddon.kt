/*
 * One addon count option and whether the user has it selected.
 */
package com.zoho.mail.admin.compose.storage.allocation

data class AvailableAddon(
    val availableCount: Int,
    val isSelected: Boolean
)
