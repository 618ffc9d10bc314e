package com.zoho.livechat.android.modules.common.data.remote.requestbody

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Streams a file as a request body and reports whole-number upload percentages for the given
 * message id; completion at 100 is reported only once the whole file is written, and a read or
 * write failure is thrown to the caller.
 */
class UploadProgressRequestBody(
    private val file: File,
    private val messageId: String,
    private val contentType: String,
    private var uploadProgressCallBack: ((String, Int) -> Unit)?
) : RequestBody() {
    private var previousProgress = -1

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val length: Long = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        try {
            var uploaded = 0.0
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                // Progress is computed before adding this chunk, so the first report is 0 and the
                // loop never reports 100 itself; e.g. 4096 of 8192 bytes gives 50.
                val progress = (uploaded / length * 100).toInt()
                uploaded += bytesRead
                // Skips the callback when the rounded percentage has not changed since the last
                // report.
                if(progress != previousProgress) {
                    uploadProgressCallBack?.invoke(messageId, progress)
                }
                previousProgress = progress
                sink.write(buffer, 0, bytesRead)
            }
            uploadProgressCallBack?.invoke(messageId, 100)
        } finally {
            inputStream.close()
        }
    }
}
