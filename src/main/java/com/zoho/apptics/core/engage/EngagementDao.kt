/*
 * Room data access for the engagementStats table. Rows are inserted, then read back by rowId or as
 * the newest row. After a sync attempt a row is deleted, has its failure counter raised or reset,
 * or gets its attempt time stamped. Bulk deletes prune rows by failure count or by session age.
 */
package com.zoho.apptics.core.engage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface EngagementDao {
    /**
     * REPLACE overwrites any existing row with the same rowId; an entity whose rowId is still 0
     * gets a generated key instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(engagementStats: EngagementStats)

    @Transaction
    @Query("Select * from engagementStats where rowId = :rowId")
    suspend fun getEngagement(rowId: Int): EngagementStats

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(engagementStats: EngagementStats)

    @Query("Select count(*) from engagementStats")
    suspend fun count(): Int

    @Transaction
    @Query("Select * from engagementStats order by rowId desc limit 1")
    suspend fun fetchEngagement(): EngagementStats

    @Transaction
    @Query("Select * from engagementStats where rowId = :rowId")
    suspend fun fetchEngagement(rowId: Int): EngagementStats

    @Query("Delete from engagementStats where rowId = :rowId")
    suspend fun deleteEngagement(rowId: Int)

    @Query("Update engagementStats set syncFailedCounter = syncFailedCounter+1 where rowId = :rowId")
    suspend fun updateSyncFailedCounter(rowId: Int)

    @Query("Update engagementStats set lastAttemptTimestamp = :lastAttemptTime where rowId = :rowId")
    suspend fun updatePreviousSyncTime(rowId: Int, lastAttemptTime: Long)

    /**
     * Putting the counter back to 0 keeps the row out of the deleteAttemptsExceed cutoff until it
     * fails again.
     */
    @Query("Update engagementStats set syncFailedCounter = 0 where rowId = :rowId")
    suspend fun resetAttempt(rowId: Int, lastAttemptTime: Long)

    /**
     * The threshold is compiled into the SQL from the constant, and the comparison is strict, so a
     * row whose counter equals the maximum is kept.
     */
    @Query("Delete from engagementStats where syncFailedCounter > ${AppticsEngagementManagerImpl.MAX_FAILED_COUNTER}")
    suspend fun deleteAttemptsExceed()

    /**
     * A row still holding the column default of 0 for sessionStartTime is older than any positive
     * cutoff, so it is always removed.
     */
    @Query("Delete from engagementStats where sessionStartTime < :timeInMillisBefore")
    suspend fun deleteOlderData(timeInMillisBefore: Long)

    @Query("Delete from engagementStats where syncFailedCounter > :threshold")
    suspend fun deleteWithSyncFailedThreshold(threshold: Int)
}
