/*
 * Wraps the Retrofit message endpoints for the visitor's side of a chat: text and file sends,
 * paged fetches, edits and deletes. Each method builds its request body, calls MessagesApiService
 * inside call, and returns the SalesIQResponse that call yields, without touching local storage.
 * File sends stream the file through ProgressRequestBody, which reports the percent written to a
 * callback while OkHttp writes the multipart body. One shared instance comes from getInstance, and
 * the Retrofit service behind it is created from DataModule's Retrofit instance on first use.
 */
package com.zoho.livechat.android.modules.messages.data.remote

import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource.Companion.call
import com.zoho.livechat.android.modules.common.data.remote.CommonRemoteDataSource.Companion.toJsonBody
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.messages.data.remote.entities.MessageResponse
import com.zoho.livechat.android.modules.messages.data.remote.services.MessagesApiService
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * The chat server's message calls: send the visitor's message in a conversation, and fetch the
 * conversation's messages (the visitor's and the operators' replies).
 */
internal class MessagesRemoteDataSource {

    private val messagesApiService: MessagesApiService by lazy {
        DataModule.getRetrofitInstance().create(MessagesApiService::class.java)
    }

    suspend fun sendMessage(
        screenName: String,
        conversationId: String,
        visitorId: String?,
        clientMessageId: String,
        message: String,
        messageType: String,
        replyToMessageId: String? = null
    ): SalesIQResponse<MessageResponse> {
        // The body nests the text and type under message. reply_to appears only when a reply
        // target id is given, so a plain message carries no reply field at all.
        val body = JsonObject().apply {
            addProperty("client_message_id", clientMessageId)
            addProperty("visitor_id", visitorId)
            replyToMessageId?.let { addProperty("reply_to", it) }
            add("message", JsonObject().apply {
                addProperty("text", message)
                addProperty("type", messageType)
            })
        }
        // Text sends and file sends reach the same service method; only the body differs, JSON
        // here and a multipart form in sendFile.
        return call { messagesApiService.sendMessage(screenName, conversationId, body.toString().toJsonBody()) }
    }

    /**
     * Sends the visitor's file in the conversation as a multipart form: the message's client id,
     * the visitor and the message type, then the file under its name and content type;
     * [onProgress] hears how much of the file has gone, in percent.
     */
    suspend fun sendFile(
        screenName: String,
        conversationId: String,
        visitorId: String?,
        clientMessageId: String,
        file: File,
        fileName: String,
        contentType: String?,
        messageType: String,
        onProgress: (Int) -> Unit
    ): SalesIQResponse<MessageResponse> {
        // A null visitorId becomes an empty form value because a form part needs a non-null
        // string. A null or unparsable contentType gives null from toMediaTypeOrNull, leaving the
        // file part without a media type.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("client_message_id", clientMessageId)
            .addFormDataPart("visitor_id", visitorId.orEmpty())
            .addFormDataPart("type", messageType)
            .addFormDataPart("file", fileName, ProgressRequestBody(file, contentType?.toMediaTypeOrNull(), onProgress))
            .build()
        return call { messagesApiService.sendMessage(screenName, conversationId, body) }
    }

    /** The conversation's newest messages (at most [limit]), or those before [toTime]. */
    suspend fun getMessages(screenName: String, conversationId: String, toTime: Long? = null, limit: Int? = null): SalesIQResponse<List<MessageResponse>> =
        call { messagesApiService.getMessages(screenName, conversationId, toTime, limit) }

    /**
     * Changes the text of the visitor's message that the server holds under [messageId].
     */
    suspend fun editMessage(screenName: String, conversationId: String, messageId: String, message: String): SalesIQResponse<MessageResponse> {
        val body = JsonObject().apply { add("message", JsonObject().apply { addProperty("text", message) }) }
        return call { messagesApiService.editMessage(screenName, conversationId, messageId, body.toString().toJsonBody()) }
    }

    /**
     * Deletes the visitor's message that the server holds under [messageId], for everyone in the chat.
     */
    suspend fun deleteMessage(screenName: String, conversationId: String, messageId: String): SalesIQResponse<MessageResponse> =
        call { messagesApiService.deleteMessage(screenName, conversationId, messageId) }

    /** A file's body that tells how much of it has been written, in percent, as it goes. */
    private class ProgressRequestBody(private val file: File, private val contentType: MediaType?, private val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = contentType

        /**
         * The part's length is the file's size on disk. It is also the divisor for the progress
         * percent.
         */
        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            // use closes the file source even when writing to the sink throws.
            file.source().use { source ->
                var written = 0L
                while (true) {
                    // Reads up to 8192 bytes straight into the sink's buffer, and flush then
                    // pushes them on. Each progress call therefore follows bytes actually handed
                    // onward, not merely read from disk. A return of -1 marks the end of the file.
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    written += read
                    sink.flush()
                    // coerceAtLeast(1) keeps an empty file from dividing by zero. Example: a
                    // 20000-byte file read in 8192-byte steps reports 40, 81, then 100.
                    onProgress((written * 100 / contentLength().coerceAtLeast(1)).toInt())
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: MessagesRemoteDataSource? = null

        @JvmStatic
        fun getInstance(): MessagesRemoteDataSource =
            instance ?: synchronized(this) { instance ?: MessagesRemoteDataSource().also { instance = it } }
    }
}
