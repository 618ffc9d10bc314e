/*
 * Declares two ways to handle a feedback. One stores the feedback so that it can be sent or
 * cleared later by its row id. The other sends it at once and reports the outcome.
 */
package com.zoho.apptics.core.feedback

import org.json.JSONArray

/**
 * Stores feedbacks with their logs, diagnostics and attachments, and sends them.
 */
interface IZAFeedbackManager {

    /**
     * Stores the feedback rather than sending it, and returns a Long.
     */
    suspend fun addFeedback(
        feedbackMessage: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<String>
    ): Long

    /**
     * Sends immediately and returns the outcome; a failure is not retried.
     */
    suspend fun sendFeedbackInstantlyWithoutRetry(
        feedbackMessage: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<String>
    ): FeedbackSyncStatus

    /**
     * Sends a stored feedback; it is removed once the server took it.
     */
    suspend fun syncFeedback(feedbackRowId: Int): FeedbackSyncStatus

    /**
     * Removes a stored feedback by its row id, whether or not it was sent.
     */
    suspend fun clearFeedback(feedbackRowId: Int)

    /**
     * Returns the stored feedbacks as a JSON array.
     */
    suspend fun getPendingFeedbacks(): JSONArray
}
