/*
 * Room entity for one stored non-fatal record, tied to a device, user and session, holding its
 * JSON payload plus the counters and timestamps that drive retries and expiry.
 */
package com.zoho.apptics.core.exceptions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NonFatalStats(
    @ColumnInfo(name = "device_row_id")
    val deviceRowId : Int,
    @ColumnInfo(name = "user_row_id")
    val userRowId : Int,
    @ColumnInfo(name = "session_id")
    val sessionId : Long,
) {
    @ColumnInfo(name = "session_start_time")
    var sessionStartTime: Long = 0

    @ColumnInfo(name = "SYNC_FAILED_COUNTER")
    var syncFailedCounter: Int = 0

    @ColumnInfo(name = "nonFatalJson")
    var nonFatalJson: String = ""

    /**
     * Left at 0, Room assigns the ordinal on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ordinal")
    var rowId : Int  = 0

    @ColumnInfo(name = "first_attempt_timestamp")
    var firstAttemptTimestamp: Long = 0

    @ColumnInfo(name = "last_attempt_timestamp")
    var lastAttemptTimestamp: Long = 0

    @ColumnInfo(name = "retry_count")
    var retryCount: Int = 0

}
