/*
 * Suspend access to attachment rows, each tied to one feedback by feedbackRowId.
 */
package com.zoho.apptics.core.feedback

/**
 * The AttachmentEntity table.
 */
interface AttachmentDao {
    suspend fun insert(attachment: AttachmentEntity): Long
    suspend fun getAttachments(feedbackRowId: Int): List<AttachmentEntity>
    suspend fun deleteAttachments(feedbackRowId: Int)
}
