/*
 * Handles a file picker result. It reads the picked URI's MIME type, file name and size, then
 * either uploads the file or shows a size-exceeded dialog. handleResult suspends and switches to
 * the main dispatcher for both outcomes. uploadFileCoroutine then moves the share onto the IO
 * dispatcher inside the fragment's lifecycle scope. Any throwable raised along the way is logged,
 * not rethrown.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.toIntOrZero
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FilePickerResultHandler(
    private val result: ActivityResult?,
    private val fragment: ChatFragment
) {
    suspend fun handleResult() {
        val data = result?.data?.data
        var inputStream: InputStream?
        val mimeType = MobilistenUtil.File.getMimeType(data)
        val fileName = ImageUtils.getFileNameFromUri(data)
        try {
            // Files must stay below the upload size limit in bytes
            if (data?.let { fragment.size(it) }.toIntOrZero() < 50 * 1024 * 1000) {
                inputStream = fragment.getStream(data)
                withContext(Dispatchers.Main) {
                    uploadFileCoroutine(fragment,fileName, mimeType, inputStream, data)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Dismissing the dialog reopens the picker, so the visitor can choose a
                    // smaller file.
                    fragment.showFileUploadSizeExceededDialog(false) { dialog, which ->
                        dialog?.dismiss()
                        fragment.openFilePicker()
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures from the size check, opening the stream or showing the dialog end here.
            LiveChatUtil.log(e)
        }
    }
}

/**
 * Shares the picked file's stream as the visitor's message (copied to the cache first), off the
 * main thread.
 */
internal fun uploadFileCoroutine(fragment: ChatFragment, fileName: String?, mimeType: String?, inputStream: InputStream?, uri: Uri?) {
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        // The size is read again from the URI, giving 0L when the URI is null. A null file name
        // becomes an empty string.
        fragment.shareFileInBackground(null, null, inputStream, fileName.orEmpty(), uri?.let { fragment.size(it) } ?: 0L, mimeType, false)
    }
}
