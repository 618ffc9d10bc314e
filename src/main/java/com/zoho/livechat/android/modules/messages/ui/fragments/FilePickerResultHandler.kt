package com.zoho.livechat.android.modules.messages.ui.fragments

import androidx.activity.result.ActivityResult
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.toIntOrZero
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FilePickerResultHandler(
    private val result: ActivityResult?,
    private val fragment: ChatFragment
) {
    /**
     * Runs on the caller's dispatcher; only the upload call and the size dialog are switched to
     * Main, so the stream is opened off the UI thread if the caller is off it.
     */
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
                    // Dismissing the dialog reopens the picker so another file can be chosen.
                    fragment.showFileUploadSizeExceededDialog(false) { dialog, which ->
                        dialog?.dismiss()
                        fragment.openFilePicker()
                    }
                }
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }
}
