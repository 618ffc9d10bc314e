package com.zoho.apptics.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NonFatalDao {

    @Update
    suspend fun updateAll(nonFatalStats: List<NonFatalStats>)

    @Insert
    suspend fun insert(nonFatalStats: NonFatalStats)


    /**
     * Returns the first row after fromRowId for this user and device with a matching first-attempt
     * time, so callers can page one row at a time by passing the previous ordinal.
     */
    @Query("Select * from nonfatalstats where device_row_id = :deviceRowId and user_row_id = :userRowId and ordinal > :fromRowId and first_attempt_timestamp = :firstAttemptTimestamp order by ordinal limit 1")
    suspend fun getNonFatal(
        deviceRowId: Int,
        userRowId: Int,
        fromRowId: Int,
        firstAttemptTimestamp: Long
    ): NonFatalStats?

    @Query("Select * from nonfatalstats where ordinal in (:rowIds)")
    fun getNonFatals(rowIds: ArrayList<Int>): List<NonFatalStats>

    @Query("Select ordinal from nonfatalstats where session_id = :sessionId")
    suspend fun getNonFatalRowIdsForSessionId(sessionId: Long): List<Int>


    /**
     * The increment runs in SQL, so each listed row gains exactly one per call.
     */
    @Query("UPDATE nonfatalstats SET SYNC_FAILED_COUNTER = SYNC_FAILED_COUNTER + 1 WHERE ordinal IN (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    @Query("Select ordinal, SYNC_FAILED_COUNTER,USER_ROW_ID,DEVICE_ROW_ID from nonfatalstats group by user_row_id,device_row_id")
    suspend fun getNonFatalGroups(): List<ExceptionGroups>

    @Query("Delete from nonfatalstats where ordinal in (:ids)")
    suspend fun deleteNonFatals(ids: List<Int>)

    @Query("Delete from nonfatalstats where SYNC_FAILED_COUNTER >= :threshold")
    suspend fun deleteNonFatalsWithSyncFailedThresold(threshold: Int)

    @Query("DELETE FROM nonfatalstats WHERE ordinal IN (:rowIds)")
    suspend fun deleteOlderNonFatal(rowIds: List<Int>)

    /**
     * A first-attempt time of 0 means never attempted or reset, so such rows survive regardless of
     * age.
     */
    @Query("DELETE FROM nonfatalstats WHERE first_attempt_timestamp != 0 AND first_attempt_timestamp < :timeInMillisBefore")
    suspend fun deleteOlderNonFatals(timeInMillisBefore: Long)

    @Query("DELETE FROM NonFatalStats WHERE sync_failed_counter >= ${ExceptionManager.MAX_NonFatal_SYNC_FAILED_COUNTER}")
    suspend fun deleteAttemptsExceed()

    @Query("UPDATE nonfatalstats set last_attempt_timestamp = :lastAttemptTime where ordinal in (:rowIds)")
    suspend fun updatePreviousSyncTime(rowIds: List<Int>, lastAttemptTime: Long)

    /**
     * Zeroing first_attempt_timestamp exempts these rows from deleteOlderNonFatals.
     */
    @Query("UPDATE nonfatalstats set first_attempt_timestamp = 0, last_attempt_timestamp = :lastAttemptTime where ordinal in (:rowIds)")
    fun resetAttempt(rowIds: List<Int>, lastAttemptTime: Long)
}
