/*
 * One row per attached file, pointing at the file by URI string.
 */
package com.zoho.apptics.core.feedback

/**
 * A file sent with a feedback (table AttachmentEntity): a log, the diagnostics or an image.
 */
data class AttachmentEntity(
    val feedbackRowId: Int,
    val fileUri: String
) {
    /**
     * Starts at 0 and is set by AttachmentDao_Impl.insert from the generated row id.
     */
    var rowId: Int = 0
    /**
     * When several flags are set, send types the file by the first of log, diagnostics, then
     * image.
     */
    var isLogFile: Boolean = false
    var isDiagnosticsFile: Boolean = false
    var isImageFile: Boolean = false
    var syncFailedCounter: Int = 0
}
