/*
 * Room queries over CrashStats that mirror ANRDao: one crash row is picked at a time per device
 * and user, then its attempt timestamps, failure counter or row are updated or removed by rowId.
 * Unlike the ANR queries, age pruning uses sessionStartTime and groups are ordered by rowId.
 */
package com.zoho.apptics.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CrashDao {

    /**
     * Same selection as the ANR query, but older rowId breaks ties among equal last attempt times.
     */
    @Query("SELECT * FROM CrashStats t WHERE t.deviceRowId = :deviceRowId AND t.userRowId = :userRowId AND t.rowId > :fromRowId AND (t.lastAttemptTimestamp < :firstAttemptTimestamp OR t.firstAttemptTimestamp = 0) ORDER BY t.lastAttemptTimestamp ASC, t.rowId ASC limit 1")
    suspend fun getCrash(deviceRowId: Int, userRowId: Int, fromRowId: Int, firstAttemptTimestamp: Long): CrashStats?

    @Insert
    suspend fun insert(crash: CrashStats): Long

    /**
     * Zeroing both timestamps returns failed rows to the pool read by getCrash and getCrashGroups.
     */
    @Query("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1, firstAttemptTimestamp = 0, lastAttemptTimestamp = 0 WHERE rowId IN (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    /**
     * These rows keep a zero firstAttemptTimestamp, so getCrash still accepts them. A nonzero
     * lastAttemptTime hides them from getCrashGroups.
     */
    @Query("Update CrashStats Set firstAttemptTimestamp = 0, lastAttemptTimestamp = :lastAttemptTime Where rowId in (:rowIds)")
    suspend fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long)

    @Query("Update CrashStats Set lastAttemptTimestamp = :lastAttemptTime Where rowId in (:rowIds)")
    suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long)

    @Query("Delete From CrashStats where rowId in (:ids)")
    suspend fun deleteCrashes(ids: List<Int>)

    @Query("Delete From CrashStats where sessionStartTime < :timeInMillisBefore")
    suspend fun deleteOlderCrash(timeInMillisBefore: Long)

    @Update
    suspend fun updateAll(crashes: List<CrashStats>)

    @Query("SELECT * From CrashStats where rowId in (:rowIds)")
    suspend fun getCrashes(rowIds: List<Int>): List<CrashStats>

    @Query("SELECT COUNT(*) FROM CrashStats")
    suspend fun count(): Int

    /**
     * The threshold is inclusive: with 3, rows whose counter is 3 or more are deleted.
     */
    @Query("DELETE FROM CrashStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteCrashesWithSyncFailedThresold(threshold: Int)

    @Query("Delete From CrashStats where retryCount >= ${CrashDao_Impl.MAX_RETRY_ATTEMPTS}")
    suspend fun deleteAttemptsExceed()

    @Query("SELECT rowId, deviceRowId, userRowId, count(*) as occurrence from CrashStats Where lastAttemptTimestamp = 0 Group By deviceRowId, userRowId order by rowId ASC")
    suspend fun getCrashGroups(): List<ExceptionGroups>?
}
