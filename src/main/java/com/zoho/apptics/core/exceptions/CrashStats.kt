/*
 * Room entity holding one crash report's JSON with its device and user rows, session start and the
 * upload fields CrashDao updates.
 */
package com.zoho.apptics.core.exceptions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CrashStats")
data class CrashStats(val deviceRowId: Int, val userRowId: Int) {
    var crashJson = ""
    @PrimaryKey(autoGenerate = true)
    var rowId = 0
    var sessionStartTime = 0L
    var syncFailedCounter = 0
    var firstAttemptTimestamp = 0L
    var lastAttemptTimestamp = 0L
    var retryCount = 0
}
