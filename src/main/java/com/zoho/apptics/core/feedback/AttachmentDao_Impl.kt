/*
 * Each method runs one parameterised statement on the AttachmentEntity table through RoomSql.
 * insert returns the generated id and also writes it onto the entity, while the read rebuilds
 * entities by column name.
 */
package com.zoho.apptics.core.feedback

import androidx.room.RoomDatabase
import com.zoho.apptics.core.RoomSql
import com.zoho.apptics.core.RoomSql.bool
import com.zoho.apptics.core.RoomSql.int
import com.zoho.apptics.core.RoomSql.list
import com.zoho.apptics.core.RoomSql.string

/**
 * The statements of [AttachmentDao] on the AttachmentEntity table.
 */
class AttachmentDao_Impl(private val db: RoomDatabase) : AttachmentDao {

    override suspend fun insert(attachment: AttachmentEntity): Long {
        val rowId = RoomSql.insert(
            db,
            "INSERT INTO AttachmentEntity (feedbackRowId,fileUri,isLogFile,isDiagnosticsFile,isImageFile,syncFailedCounter) VALUES (?,?,?,?,?,?)",
            arrayOf(attachment.feedbackRowId, attachment.fileUri, attachment.isLogFile, attachment.isDiagnosticsFile, attachment.isImageFile, attachment.syncFailedCounter)
        )
        // The entity carries its new row id after insert; the Long result is the same value before
        // narrowing.
        attachment.rowId = rowId.toInt()
        return rowId
    }

    /**
     * Returns every attachment of the feedback with no ORDER BY, so callers must not rely on
     * order; an unknown feedback gives an empty list.
     */
    override suspend fun getAttachments(feedbackRowId: Int): List<AttachmentEntity> =
        RoomSql.query(db, "SELECT * FROM AttachmentEntity WHERE feedbackRowId = ?", arrayOf(feedbackRowId)) { cursor ->
            cursor.list { c ->
                AttachmentEntity(c.int("feedbackRowId"), c.string("fileUri")).apply {
                    rowId = c.int("rowId")
                    isLogFile = c.bool("isLogFile")
                    isDiagnosticsFile = c.bool("isDiagnosticsFile")
                    isImageFile = c.bool("isImageFile")
                    syncFailedCounter = c.int("syncFailedCounter")
                }
            }
        }

    /**
     * Removes only rows; the files behind them are handled by FeedbackManagerImpl.clearFeedback.
     */
    override suspend fun deleteAttachments(feedbackRowId: Int) {
        RoomSql.execute(db, "DELETE FROM AttachmentEntity WHERE feedbackRowId = ?", arrayOf(feedbackRowId))
    }

    companion object {
        /**
         * No type converters are needed; the flags are read back as booleans through RoomSql.bool.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
