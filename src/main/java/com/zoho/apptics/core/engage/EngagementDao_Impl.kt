/*
 * Maps EngagementStats rows for the usage upload with hand-written SQL through RoomSql. values()
 * and the column lists in insert and update share one order, so a change to one must be made in
 * all of them; map reads rows back by column name. The sync reads count() and then takes the
 * newest row with fetchEngagement. Failures raise syncFailedCounter in SQL, and the cleanup
 * methods prune rows by session age or by failure count.
 */
package com.zoho.apptics.core.engage

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.long
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [EngagementDao] on the EngagementStats table.
 */
class EngagementDao_Impl(private val db: RoomDatabase) : EngagementDao {

    private fun map(c: Cursor): EngagementStats = EngagementStats(c.int("deviceRowId"), c.int("userRowId")).apply {
        rowId = c.int("rowId")
        statsJson = c.string("statsJson")
        syncFailedCounter = c.int("syncFailedCounter")
        retryCount = c.int("retryCount")
        firstAttemptTimestamp = c.long("firstAttemptTimestamp")
        lastAttemptTimestamp = c.long("lastAttemptTimestamp")
        sessionStartTime = c.long("sessionStartTime")
    }

    /**
     * Eight values in the same order as the insert column list and the SET clause of update;
     * callers append rowId when a statement needs it.
     */
    private fun values(e: EngagementStats): Array<Any?> = arrayOf(
        e.deviceRowId, e.userRowId, e.sessionStartTime, e.statsJson, e.syncFailedCounter,
        e.retryCount, e.firstAttemptTimestamp, e.lastAttemptTimestamp
    )

    override suspend fun insert(engagementStats: EngagementStats) {
        val columns = "deviceRowId,userRowId,sessionStartTime,statsJson,syncFailedCounter,retryCount,firstAttemptTimestamp,lastAttemptTimestamp"
        // rowId 0 means the row is not stored yet, so SQLite assigns the id and it is written back
        // to the object.
        if (engagementStats.rowId == 0) {
            engagementStats.rowId = RoomSql.insert(db, "INSERT OR REPLACE INTO EngagementStats ($columns) VALUES (?,?,?,?,?,?,?,?)", values(engagementStats)).toInt()
        } else {
            // A nonzero rowId is bound as the ninth value, so OR REPLACE overwrites the existing
            // row with that id.
            RoomSql.insert(db, "INSERT OR REPLACE INTO EngagementStats ($columns,rowId) VALUES (?,?,?,?,?,?,?,?,?)", values(engagementStats) + engagementStats.rowId)
        }
    }

    /**
     * Throws IllegalStateException when no row has that id.
     */
    override suspend fun getEngagement(rowId: Int): EngagementStats =
        RoomSql.query(db, "SELECT * FROM EngagementStats WHERE rowId = ?", arrayOf(rowId)) { it.first(::map) }
            ?: throw IllegalStateException("No engagement with rowId $rowId")

    override suspend fun update(engagementStats: EngagementStats) {
        RoomSql.execute(
            db,
            "UPDATE OR REPLACE EngagementStats SET deviceRowId = ?, userRowId = ?, sessionStartTime = ?, statsJson = ?, syncFailedCounter = ?, retryCount = ?, firstAttemptTimestamp = ?, lastAttemptTimestamp = ? WHERE rowId = ?",
            values(engagementStats) + engagementStats.rowId
        )
    }

    override suspend fun count(): Int =
        RoomSql.query(db, "SELECT count(*) FROM EngagementStats", arrayOf()) { if (it.moveToFirst()) it.getInt(0) else 0 }

    override suspend fun fetchEngagement(): EngagementStats =
        RoomSql.query(db, "SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1", arrayOf()) { it.first(::map) }
            ?: throw IllegalStateException("No engagement stored")

    override suspend fun fetchEngagement(rowId: Int): EngagementStats = getEngagement(rowId)

    override suspend fun deleteEngagement(rowId: Int) {
        RoomSql.execute(db, "DELETE FROM EngagementStats WHERE rowId = ?", arrayOf(rowId))
    }

    override suspend fun updateSyncFailedCounter(rowId: Int) {
        // Increments inside SQL, so no prior read of the row is needed.
        RoomSql.execute(db, "UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf(rowId))
    }

    override suspend fun updatePreviousSyncTime(rowId: Int, lastAttemptTime: Long) {
        RoomSql.execute(db, "UPDATE EngagementStats SET lastAttemptTimestamp = ? WHERE rowId = ?", arrayOf(lastAttemptTime, rowId))
    }

    override suspend fun resetAttempt(rowId: Int, lastAttemptTime: Long) {
        // Sets the failure counter of that row back to 0.
        RoomSql.execute(db, "UPDATE EngagementStats SET syncFailedCounter = 0 WHERE rowId = ?", arrayOf(rowId))
    }

    override suspend fun deleteAttemptsExceed() {
        // Strictly greater than MAX_FAILED_COUNTER (5), so a row is kept at 5 failures and removed
        // at 6.
        RoomSql.execute(db, "DELETE FROM EngagementStats WHERE syncFailedCounter > ?", arrayOf(AppticsEngagementManagerImpl.MAX_FAILED_COUNTER))
    }

    override suspend fun deleteOlderData(timeInMillisBefore: Long) {
        // Compares against sessionStartTime in milliseconds, so a row's age is the age of its
        // session.
        RoomSql.execute(db, "DELETE FROM EngagementStats WHERE sessionStartTime < ?", arrayOf(timeInMillisBefore))
    }

    override suspend fun deleteWithSyncFailedThreshold(threshold: Int) {
        // Strictly greater, like deleteAttemptsExceed, but with the threshold the caller passes.
        RoomSql.execute(db, "DELETE FROM EngagementStats WHERE syncFailedCounter > ?", arrayOf(threshold))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
