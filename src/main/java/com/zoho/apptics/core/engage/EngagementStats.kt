/*
 * Room entity for one stored engagement record. The owning device and user row ids are constructor
 * values, and the payload, counters and timestamps are mutable columns.
 */
package com.zoho.apptics.core.engage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "engagementStats")
data class EngagementStats(
    val deviceRowId: Int,
    val userRowId: Int,
) {
    /**
     * Because this is declared in the body, data-class equals, hashCode and copy ignore it and the
     * other body fields, so a copy comes back with rowId 0.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0

    var statsJson: String = ""

    @ColumnInfo(defaultValue = "0")
    var syncFailedCounter: Int = 0

    @ColumnInfo(defaultValue = "0")
    var retryCount: Int = 0

    @ColumnInfo(defaultValue = "0")
    var firstAttemptTimestamp: Long = 0L

    @ColumnInfo(defaultValue = "0")
    var lastAttemptTimestamp: Long = 0L

    @ColumnInfo(defaultValue = "0")
    var sessionStartTime: Long = 0L
}
