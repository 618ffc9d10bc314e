/*
 * Maps ANRStats rows for the ANR upload with hand-written SQL through RoomSql. getANRGroups groups
 * rows per device and user, getANR walks them one at a time with a rising fromRowId, and the bulk
 * methods set, reset or clear attempt timestamps over rowId IN lists built by inList. A failed
 * upload raises syncFailedCounter and clears both timestamps, which makes those rows eligible
 * again; the delete methods prune rows by age, failure count or retry count.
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
 * The statements of [ANRDao] on the ANRStats table.
 */
class ANRDao_Impl(private val db: RoomDatabase) : ANRDao {

    private fun map(c: Cursor): ANRStats = ANRStats(c.int("deviceRowId"), c.int("userRowId"), c.long("timeStamp")).apply {
        rowId = c.int("rowId")
        anrJson = c.string("anrJson")
        sessionStartTime = c.long("sessionStartTime")
        syncFailedCounter = c.int("syncFailedCounter")
        firstAttemptTimestamp = c.long("firstAttemptTimestamp")
        lastAttemptTimestamp = c.long("lastAttemptTimestamp")
        retryCount = c.int("retryCount")
    }

    /**
     * One ? per id, bound by RoomSql.args in the same order.
     */
    private fun inList(ids: List<Int>) = RoomSql.placeholders(ids.size)

    /**
     * Returns the next ANR of one device and user after fromRowId that was never tried
     * (firstAttemptTimestamp 0) or was last tried before the given time, least recently tried
     * first and then newest timeStamp first. For example, fromRowId 4 looks only at rows 5 and up.
     */
    override suspend fun getANR(deviceRowId: Int, userRowId: Int, fromRowId: Int, firstAttemptTimestamp: Long): ANRStats? =
        RoomSql.query(
            db,
            "SELECT * FROM ANRStats t WHERE t.deviceRowId = ? AND t.userRowId = ? AND t.rowId > ? AND (t.lastAttemptTimestamp < ? OR t.firstAttemptTimestamp = 0) ORDER BY t.lastAttemptTimestamp ASC, t.timeStamp DESC limit 1",
            arrayOf(deviceRowId, userRowId, fromRowId, firstAttemptTimestamp)
        ) { it.first(::map) }

    /**
     * rowId is not listed, so SQLite assigns it and the returned Long is the new id.
     */
    override suspend fun insert(anrStats: ANRStats): Long = RoomSql.insert(
        db,
        "INSERT INTO ANRStats (deviceRowId,userRowId,timeStamp,anrJson,syncFailedCounter,sessionStartTime,retryCount,firstAttemptTimestamp,lastAttemptTimestamp) VALUES (?,?,?,?,?,?,?,?,?)",
        arrayOf(anrStats.deviceRowId, anrStats.userRowId, anrStats.timeStamp, anrStats.anrJson, anrStats.syncFailedCounter, anrStats.sessionStartTime, anrStats.retryCount, anrStats.firstAttemptTimestamp, anrStats.lastAttemptTimestamp)
    )

    override suspend fun updateSyncFailedCounter(ids: List<Int>) {
        // Clearing both timestamps puts these rows back into the never-tried case of getANR and
        // into getANRGroups.
        RoomSql.execute(db, "UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1, firstAttemptTimestamp = 0, lastAttemptTimestamp = 0 WHERE rowId IN (${inList(ids)})", RoomSql.args(ids))
    }

    override suspend fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long) {
        // The time is bound first and then the ids, matching the order of the ? marks.
        RoomSql.execute(db, "UPDATE ANRStats SET firstAttemptTimestamp = 0, lastAttemptTimestamp = ? WHERE rowId IN (${inList(rowIds)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    override suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long) {
        RoomSql.execute(db, "UPDATE ANRStats SET lastAttemptTimestamp = ? WHERE rowId IN (${inList(rowIds)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    override suspend fun deleteANR(ids: List<Int>) {
        RoomSql.execute(db, "DELETE FROM ANRStats WHERE rowId IN (${inList(ids)})", RoomSql.args(ids))
    }

    override suspend fun deleteOldANR(timeInMillisBefore: Long) {
        // Prunes by the ANR's own timeStamp, whereas crashes and engagements are pruned by session
        // start.
        RoomSql.execute(db, "DELETE FROM ANRStats WHERE timeStamp < ?", arrayOf(timeInMillisBefore))
    }

    override suspend fun updateAll(anrStats: List<ANRStats>) {
        // Runs one UPDATE per item, each binding ten values with rowId last.
        anrStats.forEach { a ->
            RoomSql.execute(
                db,
                "UPDATE ANRStats SET deviceRowId = ?, userRowId = ?, timeStamp = ?, anrJson = ?, syncFailedCounter = ?, sessionStartTime = ?, retryCount = ?, firstAttemptTimestamp = ?, lastAttemptTimestamp = ? WHERE rowId = ?",
                arrayOf(a.deviceRowId, a.userRowId, a.timeStamp, a.anrJson, a.syncFailedCounter, a.sessionStartTime, a.retryCount, a.firstAttemptTimestamp, a.lastAttemptTimestamp, a.rowId)
            )
        }
    }

    override suspend fun getANRs(rowIds: List<Int>): List<ANRStats> =
        RoomSql.query(db, "SELECT * FROM ANRStats WHERE rowId IN (${inList(rowIds)})", RoomSql.args(rowIds)) { it.list(::map) }

    override suspend fun count(): Int =
        RoomSql.query(db, "SELECT COUNT(*) FROM ANRStats", arrayOf()) { if (it.moveToFirst()) it.getInt(0) else 0 }

    override suspend fun deleteANRWithSyncFailedThreshold(threshold: Int) {
        // Uses >=, so a row is removed as soon as its counter reaches the threshold.
        RoomSql.execute(db, "DELETE FROM ANRStats WHERE syncFailedCounter >= ?", arrayOf(threshold))
    }

    override suspend fun deleteAttemptsExceed() {
        // Uses the crash retry limit, so rows with 10 or more retries are deleted.
        RoomSql.execute(db, "DELETE FROM ANRStats WHERE retryCount >= ?", arrayOf(CrashDao_Impl.MAX_RETRY_ATTEMPTS))
    }

    /**
     * Reads only rows with lastAttemptTimestamp 0 and returns one entry per device and user pair
     * with its count; for example, three ANRs of device 1 and user 2 give occurrence 3.
     */
    override suspend fun getANRGroups(): List<ANRGroups>? =
        RoomSql.query(
            db,
            "SELECT rowId, deviceRowId, userRowId, count(*) AS occurrence FROM ANRStats WHERE lastAttemptTimestamp = 0 GROUP BY deviceRowId, userRowId ORDER BY timeStamp ASC",
            arrayOf()
        ) { c -> c.list { ANRGroups(it.int("rowId"), it.int("deviceRowId"), it.int("userRowId"), it.int("occurrence")) } }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
