/*
 * Suspend access to stored feedback rows.
 */
package com.zoho.apptics.core.feedback

/**
 * The FeedbackEntity table.
 */
interface FeedbackDao {
    suspend fun insert(feedback: FeedbackEntity): Long
    suspend fun getFeedback(rowId: Int): FeedbackEntity?
    suspend fun getAll(): List<FeedbackEntity>
    suspend fun updateSyncFailedCounter(rowId: Int)
    suspend fun delete(rowId: Int)
}
