package com.zoho.apptics.core.exceptions

/**
 * Stored ANRs of one device and user.
 */
data class ANRGroups(
    val rowId: Int,
    val deviceRowId: Int,
    val userRowId: Int,
    val occurrence: Int
)
