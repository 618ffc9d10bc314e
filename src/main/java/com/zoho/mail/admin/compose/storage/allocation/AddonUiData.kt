/*
 * UI model for one addon: its storage, count options and total.
 */
package com.zoho.mail.admin.compose.storage.allocation

data class AddonUiData(
    val addonStorage: Int,
    val availableAddon: List<AvailableAddon> = listOf(AvailableAddon(0, true)),
    val addonTotal: Int = 0
)
