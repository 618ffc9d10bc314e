/*
 * Room queries over the ANRStats table, which holds pending ANR reports and tracks their upload
 * attempts per device and user row. Rows are fetched one at a time with getANR, then given attempt
 * times, reset, marked failed or deleted by rowId. The other deletes prune rows by age, failure
 * count and retry count.
 */
package com.zoho.apptics.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ANRDao {

    /**
     * Only rows after fromRowId qualify, and only if their last attempt is before the given time
     * or they have no first attempt. The least recently attempted row comes first, and among equal
     * times the newest timeStamp wins.
     */
    @Query("SELECT * FROM ANRStats t WHERE t.deviceRowId = :deviceRowId AND t.userRowId = :userRowId AND t.rowId > :fromRowId AND (t.lastAttemptTimestamp < :firstAttemptTimestamp OR t.firstAttemptTimestamp = 0) ORDER BY t.lastAttemptTimestamp ASC, t.timeStamp DESC limit 1")
    suspend fun getANR(deviceRowId: Int, userRowId: Int, fromRowId: Int, firstAttemptTimestamp: Long): ANRStats?

    @Insert
    suspend fun insert(anrStats: ANRStats): Long

    /**
     * Zeroing both timestamps makes failed rows eligible again for getANR and getANRGroups.
     */
    @Query("UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1, firstAttemptTimestamp = 0, lastAttemptTimestamp = 0 WHERE rowId IN (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    @Query("UPDATE ANRStats SET firstAttemptTimestamp = 0, lastAttemptTimestamp = :lastAttemptTime WHERE rowId in (:rowIds)")
    suspend fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long)

    @Query("UPDATE ANRStats SET lastAttemptTimestamp = :lastAttemptTime WHERE rowId in (:rowIds)")
    suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long)

    @Query("DELETE FROM ANRStats WHERE rowId in (:ids)")
    suspend fun deleteANR(ids: List<Int>)

    @Query("DELETE FROM ANRStats WHERE timeStamp < :timeInMillisBefore")
    suspend fun deleteOldANR(timeInMillisBefore: Long)

    @Update
    suspend fun updateAll(anrStats: List<ANRStats>)

    @Query("SELECT * FROM ANRStats WHERE rowId in (:rowIds)")
    suspend fun getANRs(rowIds: List<Int>): List<ANRStats>

    @Query("SELECT COUNT(*) FROM ANRStats")
    suspend fun count(): Int

    //delete from ANR table if the syncFailedCount >= threshold
    @Query("DELETE FROM ANRStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteANRWithSyncFailedThreshold(threshold: Int)

    @Query("Delete from ANRStats where retryCount >= ${CrashDao_Impl.MAX_RETRY_ATTEMPTS}")
    suspend fun deleteAttemptsExceed()

    /**
     * rowId is a bare column beside count(*), so SQLite takes it from one row of each group.
     */
    @Query("SELECT rowId, deviceRowId, userRowId, count(*) as occurrence from ANRStats WHERE lastAttemptTimestamp = 0 GROUP BY deviceRowId, userRowId ORDER BY timeStamp ASC")
    suspend fun getANRGroups(): List<ANRGroups>?
}
