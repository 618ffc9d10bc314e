/*
 * Turns a shared attachment into a local file, reads its image bounds or media duration, picks a
 * message type and passes everything to chatViewModel.sendMessage. A given file is used first;
 * otherwise the stream is copied into the cache directory under a name built from fileName and
 * messageTime, and with neither the function returns before any UI work. A media metadata failure
 * is only logged and flagged, and the flag turns a video into a plain file message. The send
 * happens only when the current chat has chid, visitorid and rchatid, while the final scroll and
 * message-action reset run either way on their own dispatchers.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.shareFileInBackground(
    fileFromStream: File?,
    messageTime: Long?,
    stream: InputStream?,
    fileName: String,
    size: Long,
    mimetype: String?,
    isVoiceNote: Boolean
) {
    // One timestamp feeds both the cache file name and the threadId, so the two always match for a
    // message.
    val messageTime = messageTime ?: LDChatConfig.getServerTime()
    val file = fileFromStream ?: if (isNotNull(stream)) ImageUtils.writeFileToCacheDirectory(
        fileStream = stream!!,
        cacheFileName = ImageUtils.getFileName(
            fileNameWithExtension = fileName,
            messageTime = messageTime
        )
    ) else null
    // Without a file nothing is sent, and neither the scroll nor resetMessageActionState runs.
    if (!isNotNull(file)) return
    // Image dimensions are only read for files up to 51200000 bytes
    val dim = if (size <= 51200000L && mimetype?.contains("image") == true) {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels, so its return value is ignored and dim comes from the options.
        options.inJustDecodeBounds = true
        options.inInputShareable = false
        options.inPurgeable = true
        options.inPreferredConfig = Bitmap.Config.ALPHA_8
        options.inDither = true
        BitmapFactory.decodeFile(file?.absolutePath, options)
        ImageUtils.getDimensions(options.outWidth, options.outHeight)
    } else null

    val isVideo = mimetype?.contains("video") == true
    val isAudio = mimetype?.contains("audio") == true
    // -1 is what gets sent as the duration when no usable metadata is found.
    var durationInMillisec: Long = -1
    var duration: String? = null
    var errorInFile = false
    if (isVideo || isAudio) {
        context?.let { mContext ->
            val retriever = MediaMetadataRetriever()
            // A failing setDataSource is logged and flagged instead of thrown, and duration
            // extraction is still attempted afterwards.
            runCatching { retriever.setDataSource(mContext, Uri.fromFile(file)) }.onFailure {
                errorInFile = true
                LiveChatUtil.log(it)
            }
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                ?.takeIf { it != -1L }?.let {
                    durationInMillisec = it
                    // Example: 125000 ms gives sec 125, min 2, seconds part 5, so "02:05"; minutes
                    // are not capped, so 3725000 ms gives "62:05".
                    val sec = it / 1000
                    val min = sec / 60
                    val secString = sec % 60
                    duration = "${if (min < 10) "0" else ""}$min:${if (secString < 10) "0" else ""}$secString"
                }
        }
    }

    // If any id is missing no message is sent, but the scroll and reset below still run.
    salesIQChat?.takeIf { isNotNull(it.chid) && isNotNull(it.visitorid) && isNotNull(it.rchatid) }
        ?.let { chat ->
            val convId = chat.convID
            val chid = chat.chid!!
            val visitorid = chat.visitorid!!
            // Image is tested first; a video whose metadata failed falls past the audio test, so
            // "video/mp4" with a failing retriever becomes Message.Type.File.
            val type = if (mimetype?.contains("image") == true) {
                Message.Type.Image
            } else if (isVideo && !errorInFile) {
                Message.Type.Video
            } else if (isAudio) {
                Message.Type.Audio
            } else {
                Message.Type.File
            }

            // The same 51200000-byte limit sets hasLargeFile; since the dimension check uses <=
            // and this uses >=, a file of exactly 51200000 bytes counts as large and still gets
            // dimensions.
            if (size >= 51200000L) {
                withContext(Dispatchers.Main) {
                    binding?.run {
                        scrollToBottom()
                        siqMsgInput.text = null
                        removeReplyMessageView()
                    }
                }
            }
            chatViewModel.sendMessage(
                convId,
                chid,
                visitorid,
                attachment = Message.Attachment(
                    type = mimetype,
                    size = size,
                    fileName = fileName,
                    url = file?.absolutePath,
                    dimensions = dim,
                    contentType = mimetype
                ),
                fileshareextras = Message.Extras(
                    localFilePath = file?.absolutePath,
                    localFileName = file?.name,
                    localFileSize = size,
                    duration = durationInMillisec,
                    uploadFileType = if (isVoiceNote) UploadFileType.VoiceNote else UploadFileType.Attachment
                ),
                messageType = type,
                threadId = messageTime.toString(),
                file = file,
                hasLargeFile = size >= 51200000L
            )
        }
    // Reached whether or not the chat passed the id check.
    withContext(Dispatchers.Main) {
        scrollToBottom()
    }
    chatViewModel.resetMessageActionState()
}
