/*
 * addFeedback stores a feedback and its attachments for later sending; syncFeedback reads them
 * back, sends them through send and either counts a failure or removes everything through
 * clearFeedback. sendFeedbackInstantlyWithoutRetry builds the same data in memory and calls send
 * without writing rows. send always builds one JSON body, with attachment contents read as Base64,
 * and makes one authenticated request for the feedback's device and user. feedbackMessage must be
 * JSON object text, since send parses it with JSONObject.
 */
package com.zoho.apptics.core.feedback

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * A feedback is a FeedbackEntity row; its logs and diagnostics are written to files under
 * "apptics_feedback" and, like picked images, listed as AttachmentEntity rows.
 */
internal class FeedbackManagerImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val deviceManager: AppticsDeviceManager,
    private val trackingState: AppticsDeviceTrackingState,
    private val userManager: AppticsUserManager,
    private val authProtocol: AppticsAuthProtocol
) : IZAFeedbackManager {

    /**
     * Creates the folder on every access, so writers never meet a missing directory.
     */
    private val feedbackDir: File
        get() = File(context.filesDir, "apptics_feedback").apply { mkdirs() }

    /**
     * No user id or an unknown user both give -1, the anonymous user row.
     */
    private suspend fun userRowId(userId: String?, orgId: String?): Int =
        if (userId == null) -1 else userManager.getUserWithId(userId, orgId)?.rowId ?: -1

    override suspend fun addFeedback(
        feedbackMessage: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<String>
    ): Long = withContext(Dispatchers.IO) {
        // Returns -1 when there is no current device or when the insert gives no row id, so
        // callers can test for failure.
        val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return@withContext -1L
        val feedback = FeedbackEntity(deviceRowId, userRowId(userId, orgId)).apply {
            feedInfoJson = feedbackMessage
            this.guestMam = guestMam.orEmpty()
        }
        val rowId = appticsDB.safeDbCall { getFeedbackDao().insert(feedback) } ?: return@withContext -1L
        // Attachments go in a separate database call after the feedback row; if this call fails
        // the feedback row remains and its id is still returned.
        appticsDB.safeDbCall {
            val attachmentDao = getAttachmentDao()
            logs?.let {
                // File names carry the feedback row id, so each stored feedback has its own log
                // and diagnostics files.
                val file = File(feedbackDir, "logs_$rowId.txt").apply { writeText(it.toString()) }
                attachmentDao.insert(AttachmentEntity(rowId.toInt(), Uri.fromFile(file).toString()).apply { isLogFile = true })
            }
            diagnostics?.let {
                val file = File(feedbackDir, "diagnostics_$rowId.txt").apply { writeText(it.toString()) }
                attachmentDao.insert(AttachmentEntity(rowId.toInt(), Uri.fromFile(file).toString()).apply { isDiagnosticsFile = true })
            }
            // Picked images are stored by the caller's URI as it is, not copied into feedbackDir.
            attachmentsUri.forEach { uri ->
                attachmentDao.insert(AttachmentEntity(rowId.toInt(), uri).apply { isImageFile = true })
            }
        }
        rowId
    }

    /**
     * Reads the whole stream into memory; any failure or a null stream gives null, which send
     * turns into empty content.
     */
    private fun readAttachment(uri: String): String? = runCatching {
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
    }.getOrNull()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

    private suspend fun send(feedback: FeedbackEntity, attachments: List<AttachmentEntity>): FeedbackSyncStatus {
        val body = JSONObject().apply {
            put("feedinfo", JSONObject(feedback.feedInfoJson))
            // The key is omitted when guestMam is empty.
            if (feedback.guestMam.isNotEmpty()) put("guestmam", feedback.guestMam)
            put("attachments", JSONArray().apply {
                attachments.forEach { attachment ->
                    put(JSONObject().apply {
                        // Log wins over diagnostics, and any attachment with neither flag is sent
                        // as "image".
                        put("type", when {
                            attachment.isLogFile -> "log"
                            attachment.isDiagnosticsFile -> "diagnostics"
                            else -> "image"
                        })
                        put("name", Uri.parse(attachment.fileUri).lastPathSegment ?: "")
                        put("content", readAttachment(attachment.fileUri) ?: "")
                    })
                }
            })
        }
        // With a user, the request carries the device id and the user id; without one it carries
        // only the anonymous id.
        val response = authProtocol.makeNetworkRequestWithAuth(feedback.deviceRowId, feedback.userRowId) { network, jwt, deviceInfo, userInfo ->
            network.callWith(
                request = AppticsHttpService.sendFeedback(
                    "Bearer $jwt", deviceInfo.appticsMapId, deviceInfo.appticsApid,
                    if (userInfo != null) deviceInfo.deviceId else null,
                    if (userInfo == null) deviceInfo.anonymousId else null,
                    userInfo?.appticsUserId, body.toString()
                )
            )
        }
        DebugLogger.debug("AppticsFeedback - Send result: $response")
        // Any non-success maps to a failure carrying the name of the status code.
        return if (response.isSuccess) FeedbackSyncSuccess() else FeedbackSyncFailure(response.statusCode.name)
    }

    override suspend fun sendFeedbackInstantlyWithoutRetry(
        feedbackMessage: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<String>
    ): FeedbackSyncStatus = withContext(Dispatchers.IO) {
        // Nothing is written to the database here, so a failed send is not retried.
        val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return@withContext FeedbackSyncFailure("no device")
        val feedback = FeedbackEntity(deviceRowId, userRowId(userId, orgId)).apply {
            feedInfoJson = feedbackMessage
            this.guestMam = guestMam.orEmpty()
        }
        val attachments = ArrayList<AttachmentEntity>()
        logs?.let {
            val file = File(feedbackDir, "logs_instant.txt").apply { writeText(it.toString()) }
            // Rows use feedbackRowId 0 since no feedback row exists; the fixed file names are
            // overwritten by the next instant call and are not deleted afterwards.
            attachments.add(AttachmentEntity(0, Uri.fromFile(file).toString()).apply { isLogFile = true })
        }
        diagnostics?.let {
            val file = File(feedbackDir, "diagnostics_instant.txt").apply { writeText(it.toString()) }
            attachments.add(AttachmentEntity(0, Uri.fromFile(file).toString()).apply { isDiagnosticsFile = true })
        }
        attachmentsUri.forEach { attachments.add(AttachmentEntity(0, it).apply { isImageFile = true }) }
        send(feedback, attachments)
    }

    override suspend fun syncFeedback(feedbackRowId: Int): FeedbackSyncStatus {
        // A missing row or failed read returns a failure without touching any counter.
        val feedback = appticsDB.safeDbCall { getFeedbackDao().getFeedback(feedbackRowId) } ?: return FeedbackSyncFailure("no feedback")
        val attachments = appticsDB.safeDbCall { getAttachmentDao().getAttachments(feedbackRowId) }.orEmpty()
        val result = send(feedback, attachments)
        // Only a failure keeps the row and bumps its counter; any other status clears the feedback
        // and its attachments.
        if (result is FeedbackSyncFailure) {
            appticsDB.safeDbCall { getFeedbackDao().updateSyncFailedCounter(feedbackRowId) }
        } else {
            clearFeedback(feedbackRowId)
        }
        return result
    }

    override suspend fun clearFeedback(feedbackRowId: Int) {
        appticsDB.safeDbCall {
            // Deletes only the log and diagnostics files this class wrote; image URIs belong to
            // the caller and are left alone.
            getAttachmentDao().getAttachments(feedbackRowId).forEach { attachment ->
                if (attachment.isLogFile || attachment.isDiagnosticsFile) {
                    Uri.parse(attachment.fileUri).path?.let { File(it).delete() }
                }
            }
            // Attachment rows go before the feedback row, all inside the same database call.
            getAttachmentDao().deleteAttachments(feedbackRowId)
            getFeedbackDao().delete(feedbackRowId)
        }
    }

    override suspend fun getPendingFeedbacks(): JSONArray {
        val array = JSONArray()
        // A failed read gives an empty array, the same as no pending feedback.
        appticsDB.safeDbCall { getFeedbackDao().getAll() }.orEmpty().forEach {
            array.put(JSONObject().put("rowid", it.rowId).put("feedinfo", JSONObject(it.feedInfoJson)).put("failedcount", it.syncFailedCounter))
        }
        return array
    }
}
