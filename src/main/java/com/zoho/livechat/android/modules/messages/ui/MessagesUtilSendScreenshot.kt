/*
 * Shares a screenshot file as a JPEG into the open chat screen, but only when the current activity
 * is a ChatActivity whose first fragment is a ChatFragment; in every other case it does nothing.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.ui.fragments.ChatFragment
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.ui.activities.ChatActivity

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The name is read from the holder's element at call time, and messageTime may be null and is
 * passed on unchanged.
 */
internal suspend fun shareScreenshot(fileName: Ref.ObjectRef<String>, file: File, messageTime: Long?) {
    (SalesIQApplicationManager.getCurrentActivity() as? ChatActivity)?.supportFragmentManager?.fragments?.firstOrNull()?.let {
        if (it is ChatFragment) it.shareFile(
                file = file,
                mimeType = "image/jpeg",
                fileName = fileName.element,
                // The file size is read off the main thread
                fileSize = withContext(Dispatchers.IO) { file.length() },
                messageTime = messageTime
        )
    }
}
