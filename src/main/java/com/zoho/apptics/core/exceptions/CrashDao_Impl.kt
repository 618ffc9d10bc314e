/*
 * Maps CrashStats rows for the crash upload with hand-written SQL through RoomSql, in the same
 * shape as the ANR table. getCrashGroups lists device and user pairs with untried crashes,
 * getCrash walks each group with a rising fromRowId, and the bulk methods set or clear attempt
 * timestamps over rowId IN lists. A failed upload raises syncFailedCounter and clears both
 * timestamps, so those rows return to both queries. The delete methods prune rows by session age,
 * by failure count or by the 10-retry limit that the ANR table also uses.
 */
package com.zoho.apptics.core.exceptions

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.list
import com.zoho.apptics.core.RoomSql.long
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [CrashDao] on the CrashStats table.
 */
class CrashDao_Impl(private val db: RoomDatabase) : CrashDao {

    private fun map(c: Cursor): CrashStats = CrashStats(c.int("deviceRowId"), c.int("userRowId")).apply {
        rowId = c.int("rowId")
        crashJson = c.string("crashJson")
        sessionStartTime = c.long("sessionStartTime")
        syncFailedCounter = c.int("syncFailedCounter")
        firstAttemptTimestamp = c.long("firstAttemptTimestamp")
        lastAttemptTimestamp = c.long("lastAttemptTimestamp")
        retryCount = c.int("retryCount")
    }

    /**
     * Returns the next crash of one device and user after fromRowId that was never tried or was
     * last tried before the given time, least recently tried first and then lowest rowId first.
     * For example, with fromRowId 0 and no attempts yet, the pair's lowest rowId comes back.
     */
    override suspend fun getCrash(deviceRowId: Int, userRowId: Int, fromRowId: Int, firstAttemptTimestamp: Long): CrashStats? =
        RoomSql.query(
            db,
            "SELECT * FROM CrashStats t WHERE t.deviceRowId = ? AND t.userRowId = ? AND t.rowId > ? AND (t.lastAttemptTimestamp < ? OR t.firstAttemptTimestamp = 0) ORDER BY t.lastAttemptTimestamp ASC, t.rowId ASC limit 1",
            arrayOf(deviceRowId, userRowId, fromRowId, firstAttemptTimestamp)
        ) { it.first(::map) }

    /**
     * rowId is not listed, so SQLite assigns it and the returned Long is the new id.
     */
    override suspend fun insert(crash: CrashStats): Long = RoomSql.insert(
        db,
        "INSERT INTO CrashStats (deviceRowId,userRowId,crashJson,syncFailedCounter,sessionStartTime,retryCount,firstAttemptTimestamp,lastAttemptTimestamp) VALUES (?,?,?,?,?,?,?,?)",
        arrayOf(crash.deviceRowId, crash.userRowId, crash.crashJson, crash.syncFailedCounter, crash.sessionStartTime, crash.retryCount, crash.firstAttemptTimestamp, crash.lastAttemptTimestamp)
    )

    override suspend fun updateSyncFailedCounter(ids: List<Int>) {
        // Placeholders are built from ids.size, so each id binds to exactly one ?.
        RoomSql.execute(db, "UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1, firstAttemptTimestamp = 0, lastAttemptTimestamp = 0 WHERE rowId IN (${RoomSql.placeholders(ids.size)})", RoomSql.args(ids))
    }

    override suspend fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long) {
        // Binds the time first and then each id, in the order of the ? marks.
        RoomSql.execute(db, "UPDATE CrashStats SET firstAttemptTimestamp = 0, lastAttemptTimestamp = ? WHERE rowId IN (${RoomSql.placeholders(rowIds.size)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    override suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long) {
        RoomSql.execute(db, "UPDATE CrashStats SET lastAttemptTimestamp = ? WHERE rowId IN (${RoomSql.placeholders(rowIds.size)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    override suspend fun deleteCrashes(ids: List<Int>) {
        RoomSql.execute(db, "DELETE FROM CrashStats WHERE rowId IN (${RoomSql.placeholders(ids.size)})", RoomSql.args(ids))
    }

    override suspend fun deleteOlderCrash(timeInMillisBefore: Long) {
        // Prunes by session start in milliseconds, not by the time of the crash.
        RoomSql.execute(db, "DELETE FROM CrashStats WHERE sessionStartTime < ?", arrayOf(timeInMillisBefore))
    }

    override suspend fun updateAll(crashes: List<CrashStats>) {
        // Runs one UPDATE per crash, each binding nine values with rowId last.
        crashes.forEach { crash ->
            RoomSql.execute(
                db,
                "UPDATE CrashStats SET deviceRowId = ?, userRowId = ?, crashJson = ?, syncFailedCounter = ?, sessionStartTime = ?, retryCount = ?, firstAttemptTimestamp = ?, lastAttemptTimestamp = ? WHERE rowId = ?",
                arrayOf(crash.deviceRowId, crash.userRowId, crash.crashJson, crash.syncFailedCounter, crash.sessionStartTime, crash.retryCount, crash.firstAttemptTimestamp, crash.lastAttemptTimestamp, crash.rowId)
            )
        }
    }

    override suspend fun getCrashes(rowIds: List<Int>): List<CrashStats> =
        RoomSql.query(db, "SELECT * FROM CrashStats WHERE rowId IN (${RoomSql.placeholders(rowIds.size)})", RoomSql.args(rowIds)) { it.list(::map) }

    override suspend fun count(): Int =
        RoomSql.query(db, "SELECT COUNT(*) FROM CrashStats", arrayOf()) { if (it.moveToFirst()) it.getInt(0) else 0 }

    override suspend fun deleteCrashesWithSyncFailedThresold(threshold: Int) {
        // Uses >=, so a row is removed once its counter equals the threshold.
        RoomSql.execute(db, "DELETE FROM CrashStats WHERE syncFailedCounter >= ?", arrayOf(threshold))
    }

    override suspend fun deleteAttemptsExceed() {
        // Removes rows with 10 or more retries.
        RoomSql.execute(db, "DELETE FROM CrashStats WHERE retryCount >= ?", arrayOf(MAX_RETRY_ATTEMPTS))
    }

    override suspend fun getCrashGroups(): List<ExceptionGroups>? =
        RoomSql.query(
            db,
            "SELECT rowId, deviceRowId, userRowId, count(*) AS occurrence FROM CrashStats WHERE lastAttemptTimestamp = 0 GROUP BY deviceRowId, userRowId ORDER BY rowId ASC",
            arrayOf()
        ) { c -> c.list { ExceptionGroups(it.int("rowId"), it.int("deviceRowId"), it.int("userRowId"), it.int("occurrence")) } }

    companion object {
        /**
         * ANRDao_Impl also reads this value, so changing it changes the retry limit of both
         * tables.
         */
        const val MAX_RETRY_ATTEMPTS = 10

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
