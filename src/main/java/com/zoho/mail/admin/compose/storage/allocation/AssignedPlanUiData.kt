/*
 * UI row for one plan: name, type, storage, available count and selection.
 */
package com.zoho.mail.admin.compose.storage.allocation

data class AssignedPlanUiData(
    val planName: String,
    val planType: Int,
    val planStorage: Int,
    val availablePlanCount: Int,
    val isSelected: Boolean
)
