/*
 * Each DAO method turns into one SQL statement through RoomSql helpers, with ids bound as
 * placeholders. map rebuilds a NonFatalStats from any SELECT * cursor by column name, and inList
 * sizes the IN clause to the id list. Suspend methods use RoomSql.query or execute; getNonFatals
 * and resetAttempt use the immediate queryNow and executeNow forms. Retry data lives in
 * syncFailedCounter, firstAttemptTimestamp and lastAttemptTimestamp, which the sync updates and
 * the delete methods read.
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
 * The statements of [NonFatalDao] on the NonFatalStats table (its columns as the database
 * creates them: rowId, deviceRowId, userRowId, sessionId, ...).
 */
class NonFatalDao_Impl(private val db: RoomDatabase) : NonFatalDao {

    /**
     * The constructor takes the three key columns; the rest are set afterwards, so every SELECT
     * here must return all of these columns.
     */
    private fun map(c: Cursor): NonFatalStats = NonFatalStats(c.int("deviceRowId"), c.int("userRowId"), c.long("sessionId")).apply {
        rowId = c.int("rowId")
        nonFatalJson = c.string("nonFatalJson")
        sessionStartTime = c.long("sessionStartTime")
        syncFailedCounter = c.int("syncFailedCounter")
        firstAttemptTimestamp = c.long("firstAttemptTimestamp")
        lastAttemptTimestamp = c.long("lastAttemptTimestamp")
        retryCount = c.int("retryCount")
    }

    /**
     * Builds one placeholder per id, so the bound argument count always equals the list size.
     */
    private fun inList(ids: List<Int>) = RoomSql.placeholders(ids.size)

    /**
     * Runs one UPDATE per object, keyed by rowId; every column is rewritten from the object,
     * including unchanged ones.
     */
    override suspend fun updateAll(nonFatalStats: List<NonFatalStats>) {
        nonFatalStats.forEach { n ->
            RoomSql.execute(
                db,
                "UPDATE NonFatalStats SET deviceRowId = ?, userRowId = ?, sessionId = ?, nonFatalJson = ?, syncFailedCounter = ?, sessionStartTime = ?, retryCount = ?, firstAttemptTimestamp = ?, lastAttemptTimestamp = ? WHERE rowId = ?",
                arrayOf(n.deviceRowId, n.userRowId, n.sessionId, n.nonFatalJson, n.syncFailedCounter, n.sessionStartTime, n.retryCount, n.firstAttemptTimestamp, n.lastAttemptTimestamp, n.rowId)
            )
        }
    }

    /**
     * Writes the generated row id back onto the passed object; rowId itself is left to the
     * database.
     */
    override suspend fun insert(nonFatalStats: NonFatalStats) {
        val n = nonFatalStats
        n.rowId = RoomSql.insert(
            db,
            "INSERT INTO NonFatalStats (deviceRowId,userRowId,sessionId,nonFatalJson,syncFailedCounter,sessionStartTime,retryCount,firstAttemptTimestamp,lastAttemptTimestamp) VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf(n.deviceRowId, n.userRowId, n.sessionId, n.nonFatalJson, n.syncFailedCounter, n.sessionStartTime, n.retryCount, n.firstAttemptTimestamp, n.lastAttemptTimestamp)
        ).toInt()
    }

    /**
     * Returns the row with the smallest rowId above fromRowId for this device, user and exact
     * firstAttemptTimestamp; passing the last row's id walks the group one row at a time.
     */
    override suspend fun getNonFatal(deviceRowId: Int, userRowId: Int, fromRowId: Int, firstAttemptTimestamp: Long): NonFatalStats? =
        RoomSql.query(
            db,
            "SELECT * FROM NonFatalStats WHERE deviceRowId = ? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp = ? ORDER BY rowId LIMIT 1",
            arrayOf(deviceRowId, userRowId, fromRowId, firstAttemptTimestamp)
        ) { it.first(::map) }

    /**
     * Runs at once instead of as a suspend query; the rows come back in whatever order SQLite
     * yields, with no ORDER BY.
     */
    override fun getNonFatals(rowIds: ArrayList<Int>): List<NonFatalStats> =
        RoomSql.queryNow(db, "SELECT * FROM NonFatalStats WHERE rowId IN (${inList(rowIds)})", RoomSql.args(rowIds)) { it.list(::map) }

    /**
     * Ids of one session in insertion order, oldest first.
     */
    override suspend fun getNonFatalRowIdsForSessionId(sessionId: Long): List<Int> =
        RoomSql.query(db, "SELECT rowId FROM NonFatalStats WHERE sessionId = ? ORDER BY rowId", arrayOf(sessionId)) { c -> c.list { it.getInt(0) } }

    /**
     * Increments in SQL, so no read of the current value is needed and concurrent increments do
     * not overwrite each other.
     */
    override suspend fun updateSyncFailedCounter(ids: List<Int>) {
        RoomSql.execute(db, "UPDATE NonFatalStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (${inList(ids)})", RoomSql.args(ids))
    }

    /**
     * One group per user and device pair; rowId is a bare column in an aggregate, so SQLite takes
     * it from one row of the group, not a chosen one.
     */
    override suspend fun getNonFatalGroups(): List<ExceptionGroups> =
        RoomSql.query(
            db,
            "SELECT rowId, deviceRowId, userRowId, count(*) AS occurrence FROM NonFatalStats GROUP BY userRowId, deviceRowId",
            arrayOf()
        ) { c -> c.list { ExceptionGroups(it.int("rowId"), it.int("deviceRowId"), it.int("userRowId"), it.int("occurrence")) } }

    override suspend fun deleteNonFatals(ids: List<Int>) {
        RoomSql.execute(db, "DELETE FROM NonFatalStats WHERE rowId IN (${inList(ids)})", RoomSql.args(ids))
    }

    /**
     * Same condition as deleteAttemptsExceed, with the threshold passed in; a row with exactly
     * threshold failures is deleted.
     */
    override suspend fun deleteNonFatalsWithSyncFailedThresold(threshold: Int) {
        RoomSql.execute(db, "DELETE FROM NonFatalStats WHERE syncFailedCounter >= ?", arrayOf(threshold))
    }

    override suspend fun deleteOlderNonFatal(rowIds: List<Int>) {
        RoomSql.execute(db, "DELETE FROM NonFatalStats WHERE rowId IN (${inList(rowIds)})", RoomSql.args(rowIds))
    }

    /**
     * Rows with firstAttemptTimestamp 0 are never deleted by age: with cut-off T, a row stamped
     * T-1 goes, a row at 0 stays.
     */
    override suspend fun deleteOlderNonFatals(timeInMillisBefore: Long) {
        RoomSql.execute(db, "DELETE FROM NonFatalStats WHERE firstAttemptTimestamp != 0 AND firstAttemptTimestamp < ?", arrayOf(timeInMillisBefore))
    }

    /**
     * Uses the interface constant 5 as the limit.
     */
    override suspend fun deleteAttemptsExceed() {
        RoomSql.execute(db, "DELETE FROM NonFatalStats WHERE syncFailedCounter >= ?", arrayOf(ExceptionManager.MAX_NonFatal_SYNC_FAILED_COUNTER))
    }

    override suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long) {
        // Argument order matters: the time binds the first placeholder and the ids fill the IN
        // list.
        RoomSql.execute(db, "UPDATE NonFatalStats SET lastAttemptTimestamp = ? WHERE rowId IN (${inList(rowIds)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    /**
     * Setting firstAttemptTimestamp back to 0 exempts these rows from deleteOlderNonFatals until a
     * new first attempt is recorded.
     */
    override fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long) {
        RoomSql.executeNow(db, "UPDATE NonFatalStats SET firstAttemptTimestamp = 0, lastAttemptTimestamp = ? WHERE rowId IN (${inList(rowIds)})", RoomSql.args(lastAttemptTime, rowIds))
    }

    companion object {
        /**
         * No type converters are needed, since every column maps to a primitive or String.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
