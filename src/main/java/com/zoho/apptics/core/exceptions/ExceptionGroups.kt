/*
 * One row of a grouped query over stored exceptions: a device and user pair, with a row id and its
 * count of rows.
 */
package com.zoho.apptics.core.exceptions

/**
 * Stored exceptions of one device and user, sent together; firstAttemptTimestamp bounds which of
 * their rows a sync still picks up.
 */
data class ExceptionGroups(
    val rowId: Int,
    val deviceRowId: Int,
    val userRowId: Int,
    val occurrence: Int
) {
    /**
     * Stays 0 until a sync sets it; syncCrash stamps each group with the current time before it
     * fetches that group's rows.
     */
    var firstAttemptTimestamp: Long = 0L
}
