/*
 * Each method is one parameterised statement on the FeedbackEntity table through RoomSql. insert
 * writes the generated id back onto the entity, and map rebuilds entities for both reads by column
 * name.
 */
package com.zoho.apptics.core.feedback

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.first
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.list
import com.zoho.apptics.core.RoomSql.long
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [FeedbackDao] on the FeedbackEntity table.
 */
class FeedbackDao_Impl(private val db: RoomDatabase) : FeedbackDao {

    /**
     * Key columns go to the constructor; the remaining columns are copied in afterwards.
     */
    private fun map(c: Cursor): FeedbackEntity = FeedbackEntity(c.int("deviceRowId"), c.int("userRowId")).apply {
        rowId = c.int("rowId")
        feedbackId = c.long("feedbackId")
        feedInfoJson = c.string("feedInfoJson")
        guestMam = c.string("guestMam")
        syncFailedCounter = c.int("syncFailedCounter")
    }

    override suspend fun insert(feedback: FeedbackEntity): Long {
        val rowId = RoomSql.insert(
            db,
            "INSERT INTO FeedbackEntity (deviceRowId,userRowId,feedbackId,feedInfoJson,guestMam,syncFailedCounter) VALUES (?,?,?,?,?,?)",
            arrayOf(feedback.deviceRowId, feedback.userRowId, feedback.feedbackId, feedback.feedInfoJson, feedback.guestMam, feedback.syncFailedCounter)
        )
        // The entity carries its row id after insert, which the caller uses to name and link
        // attachments.
        feedback.rowId = rowId.toInt()
        return rowId
    }

    /**
     * Null when no row has this id.
     */
    override suspend fun getFeedback(rowId: Int): FeedbackEntity? =
        RoomSql.query(db, "SELECT * FROM FeedbackEntity WHERE rowId = ?", arrayOf(rowId)) { it.first(::map) }

    /**
     * Ordered by rowId, so pending feedback comes back oldest first.
     */
    override suspend fun getAll(): List<FeedbackEntity> =
        RoomSql.query(db, "SELECT * FROM FeedbackEntity ORDER BY rowId", arrayOf()) { it.list(::map) }

    override suspend fun updateSyncFailedCounter(rowId: Int) {
        // Increments in SQL; a missing rowId changes nothing.
        RoomSql.execute(db, "UPDATE FeedbackEntity SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf(rowId))
    }

    override suspend fun delete(rowId: Int) {
        RoomSql.execute(db, "DELETE FROM FeedbackEntity WHERE rowId = ?", arrayOf(rowId))
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
