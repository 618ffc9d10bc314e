/*
 * Runs PNStatsDao's SQL on the PNStats table through RoomSql helpers, with positional arguments
 * bound in the order of the placeholders.
 */
package com.zoho.apptics.pns

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.bool
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.list
import com.zoho.apptics.core.RoomSql.long

/**
 * The statements of [PNStatsDao] on the PNStats table.
 */
class PNStatsDao_Impl(private val db: RoomDatabase) : PNStatsDao {

    /**
     * Builds a PNStats from a row by column name; syncFailedCounter is set afterwards because the
     * constructor does not take it.
     */
    private fun map(c: Cursor): PNStats = PNStats(
        c.int("rowId"), c.int("deviceRowId"), c.bool("isAnon"), c.int("status"), c.long("timeStamp"), c.long("notificationId")
    ).apply { syncFailedCounter = c.int("syncFailedCounter") }

    override suspend fun insert(pnStat: PNStats) {
        // rowId is left out of the column list so the database assigns it; the six values must
        // match the six columns in order.
        RoomSql.insert(
            db,
            "INSERT INTO PNStats (deviceRowId,isAnon,status,timeStamp,notificationId,syncFailedCounter) VALUES (?,?,?,?,?,?)",
            arrayOf(pnStat.deviceRowId, pnStat.isAnon, pnStat.status, pnStat.timeStamp, pnStat.notificationId, pnStat.syncFailedCounter)
        )
    }

    override suspend fun fetchStats(rowId: Int): List<PNStats> =
        RoomSql.query(db, "SELECT * FROM PNStats WHERE deviceRowId = ?", arrayOf(rowId)) { it.list(::map) }

    override suspend fun updateSyncFailedCounter(rows: List<Int>) {
        // The IN list gets one placeholder per entry of rows, so the SQL and the arguments have
        // the same length; for three ids the counters of those three rows rise by one.
        RoomSql.execute(db, "UPDATE PNStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (${RoomSql.placeholders(rows.size)})", RoomSql.args(rows))
    }

    override suspend fun deleteStats(rows: List<Int>) {
        RoomSql.execute(db, "DELETE FROM PNStats WHERE rowId IN (${RoomSql.placeholders(rows.size)})", RoomSql.args(rows))
    }

    override suspend fun deleteWithSyncFailedThreshold(threshold: Int) {
        // Strictly greater: with threshold 3, a row is removed only after its fourth failed sync.
        RoomSql.execute(db, "DELETE FROM PNStats WHERE syncFailedCounter > ?", arrayOf(threshold))
    }

    override suspend fun deleteOlderData(timeInMillisBefore: Long) {
        // Removes rows whose event time is strictly before the cutoff, whatever their sync state.
        RoomSql.execute(db, "DELETE FROM PNStats WHERE timeStamp < ?", arrayOf(timeInMillisBefore))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
