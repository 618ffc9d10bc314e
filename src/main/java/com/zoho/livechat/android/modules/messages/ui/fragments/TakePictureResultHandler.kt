/*
 * Handles a camera capture inside ChatFragment: it validates the result, announces the new image
 * to the content resolver and media scanner, copies it off the main thread, then routes it by chat
 * state. Without a chat, or with status 7 or 6, the matching handler gets the share-file question
 * text rather than the picture; any other status shares the copied file.
 * SalesIQCache.cameraimageuri is shared state read throughout the method.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.app.Activity
import android.media.MediaScannerConnection
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.livechat.android.utils.SalesIQCache
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.isNotNull
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the camera result: resolves and copies the taken picture on [Dispatchers.IO] and shares it
 * when it is below the upload size limit, otherwise deletes the copy and shows a toast.
 */
internal suspend fun ChatFragment.handleTakePictureResult(activityResult: ActivityResult?) {
    // Returns silently on a cancelled capture, a null result or no cached URI; the `!!` on the
    // next step depends on this check.
    if (activityResult == null || activityResult.resultCode != Activity.RESULT_OK || !SalesIQCache.cameraimageuri.isNotNull()) {
        return
    }

    activity?.contentResolver?.notifyChange(SalesIQCache.cameraimageuri!!, null)

    // The resolved file may be null, which makes fileName null and gives the scanner a null path.
    val takePictureImageFile = withContext(Dispatchers.IO) { takePictureImageFile() }
    MediaScannerConnection.scanFile(
        context,
        arrayOf(takePictureImageFile?.absolutePath),
        null
    ) { _, _ -> }

    try {
        val fileType = MobilistenUtil.File.getMimeType(SalesIQCache.cameraimageuri)
        val sentTime = LDChatConfig.getServerTime()
        val fileName = takePictureImageFile?.name
        var actualFile: File? = null
        var fileSize: Long = 0

        // actualFile and fileSize are vars so the IO block can assign them for use afterwards; a
        // null copy gives size 0.
        withContext(Dispatchers.IO) {
            actualFile = copyTakenPicture(takePictureImageFile, fileName, sentTime)
            fileSize = actualFile?.length() ?: 0
        }

        // Strict bound: a file of exactly 51,200,000 bytes is rejected.
        val shareFile: Boolean = fileSize < 51200000L
        if (shareFile) {
            if (salesIQChat == null) {
                handleNewChatRequest(
                    getString(R.string.livechat_messages_sharefile_ques),
                    R.string.livechat_messages_sharefile_ques
                )
                refreshChatList()
                handleBottomView()
            } else if (salesIQChat?.status == 7) {
                handleProactiveReplyMessage(
                    getString(R.string.livechat_messages_sharefile_ques),
                    R.string.livechat_messages_sharefile_ques
                )
                refreshChatList()
                handleBottomView()
            } else if (salesIQChat?.status == 6) {
                handleTriggerReplyMessage(
                    getString(R.string.livechat_messages_sharefile_ques),
                    R.string.livechat_messages_sharefile_ques
                )
                refreshChatList()
                handleBottomView()
            } else {
                handleBottomView()
                shareFile(
                    file = actualFile,
                    fileType = fileType,
                    fileSize = fileSize,
                    fileName = fileName,
                    sentTime = sentTime
                )
            }
        } else {
            // The oversized copy is deleted before the toast.
            actualFile?.delete()
            Toast.makeText(
                ZohoSalesIQ.getApplicationManager()?.getApplication(),
                R.string.mobilisten_file_upload_size_limit_exceeded,
                Toast.LENGTH_SHORT
            ).show()
        }
    } catch (e: Exception) {
        // Any exception from the copy or the routing is only logged, with no toast shown.
        LiveChatUtil.log(e)
    }
}
