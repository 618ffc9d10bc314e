/*
 * Joins the given log lines into one text, writes it to a cache file through writeStringToFile,
 * and sends that file into the chat as a text/plain app-logs attachment. The work runs in a
 * coroutine on the view model's scope, inside runCatching. Any failure is only logged, including a
 * null chat id or conversation id hitting the non-null assertions.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull
import kotlinx.coroutines.launch
import java.io.File

internal fun ChatViewModel.sendLog(
    logs: ArrayList<String>, acknowledgementKey: String?, chatId: String?, encryptedConversationId: String?
) {
    viewModelScope.launch {
        runCatching {
            // The server time serves both as part of the file name and as the thread id of the
            // sent message.
            val uniqueId = LDChatConfig.getServerTime()
            val messageBuilder = StringBuilder()
            // Lines are appended with no separator, so each entry must carry its own line break if
            // one is wanted.
            for (log in logs) {
                messageBuilder.append(log)
            }
            // Falls back to a fixed name when no application is available to read the string
            // resource.
            val fileName = MobilistenInitProvider.application()?.getString(R.string.app_logs_txt_file_name)
                ?: "app_logs.txt"
            val llFile = writeStringToFile(messageBuilder, ImageUtils.getFileName(fileName, uniqueId))

            // An empty log list still writes an empty file, but nothing is sent.
            if (messageBuilder.isNotEmpty() && llFile.isNotNull() && llFile.length() > 0) {
                val llSize = llFile.length()
                sendMessage(
                    acknowledgementKey = acknowledgementKey, chatId = chatId!!, conversationId = encryptedConversationId!!,
                    threadId = "$uniqueId", messageType = Message.Type.File,
                    attachment = Message.Attachment(
                        name = fileName, size = llSize, type = "text/plain", contentType = "text/plain"
                    ),
                    fileshareextras = Message.Extras(
                        filePath = llFile.absolutePath, fileName = llFile.name, fileSize = llSize,
                        uploadFileType = UploadFileType.AppLogs
                    ),
                    file = llFile, hasLargeFile = false
                )
            }
        }.onFailure { preValue ->
            LiveChatUtil.log(preValue)
        }
    }
}

/** Writes the text to a file of this name in the SDK's cache (the app's logs being sent). */
internal fun writeStringToFile(text: StringBuilder, fileName: String): File =
    File(ImageUtils.fileCache.cacheDir, fileName).apply { writeText(text.toString()) }
