/*
 * Room entity holding one ANR report's JSON with its device, user and time, plus the upload fields
 * ANRDao reads and updates.
 */
package com.zoho.apptics.core.exceptions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ANRStats")
data class ANRStats(val deviceRowId: Int, val userRowId: Int, val timeStamp: Long) {
    var anrJson = ""
    @PrimaryKey(autoGenerate = true)
    var rowId = 0
    var sessionStartTime = 0L
    var syncFailedCounter = 0
    var firstAttemptTimestamp = 0L
    var lastAttemptTimestamp = 0L
    var retryCount = 0
}
