/*
 * Room queries over pnstats: rows are inserted one at a time, read back per device, then either
 * deleted by rowId or have their failure counter raised by one, and two purges drop rows by that
 * counter or by age.
 */
package com.zoho.apptics.pns

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PNStatsDao {
    @Insert
    suspend fun insert(pnStat: PNStats)

    @Query("SELECT * FROM pnstats WHERE deviceRowId = :rowId")
    suspend fun fetchStats(rowId : Int): List<PNStats>

    @Query("UPDATE pnstats SET syncFailedCounter = syncFailedCounter+1 WHERE rowId IN (:rows)")
    suspend fun updateSyncFailedCounter(rows : List<Int>)

    @Query("DELETE FROM pnstats WHERE rowId IN (:rows)")
    suspend fun deleteStats(rows: List<Int>)

    /**
     * The comparison is strictly greater, so a row whose counter equals the threshold is kept.
     */
    @Query("DELETE FROM pnstats WHERE syncFailedCounter > :threshold")
    suspend fun deleteWithSyncFailedThreshold(threshold: Int)

    @Query("DELETE FROM pnstats WHERE timeStamp < :timeInMillisBefore")
    suspend fun deleteOlderData(timeInMillisBefore: Long)
}
