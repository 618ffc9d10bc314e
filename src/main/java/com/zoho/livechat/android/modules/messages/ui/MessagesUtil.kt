/*
 * Gathers helpers that the message rows and chat code call from Java and Kotlin: channel settings
 * for message actions, the text of info messages, and the device-side state of message files. File
 * state is kept in two places. Extras and type are written to the messages table through the DAO,
 * blocking the caller until done, while transfer percentages live only in the dataTransferProgress
 * state flow, keyed by chat id. Writes are skipped silently when the chat or message id is null.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.Spannable
import android.text.SpannableString
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.data.repository.MutableDataTransferProgressMapProvider
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import java.net.URLConnection

/**
 * What the chat's messages may do and how they read, as the message rows ask.
 */
object MessagesUtil {

    /**
     * Read on every access from the package's top-level messagesRepository.
     */
    internal val messagesRepository: MessagesRepository
        get() = com.zoho.livechat.android.modules.messages.ui.messagesRepository

    /**
     * Whether the app's channel lets the visitor take this action on messages: read receipts,
     * and editing and deleting their own messages, are settings of the channel; the other actions
     * are always offered.
     */
    @JvmStatic
    fun isActionEnabled(action: MessageAction): Boolean {
        // Without the application, every action reports false, including those otherwise always
        // allowed.
        val preferences = MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it) } ?: return false
        return when (action) {
            MessageAction.Read -> preferences.isReadReceiptsEnabled()
            MessageAction.Edit -> preferences.isMessageActionEditEnabled()
            MessageAction.Delete -> preferences.isMessageActionDeleteEnabled()
            else -> true
        }
    }

    object InfoMessage {
        /**
         * The line an info message shows in the conversation: the event's own text where the
         * server gives one, else what the event is (an operator joining, a call ending).
         */
        @JvmStatic
        fun getMessage(context: Context, chatStatus: Int, message: Message, unescape: Boolean): Spannable? {
            val info = message.infoMessage
            // The name of the user in the event is used first, and the message's display name
            // second.
            val userName = info?.operationUser?.name ?: message.displayName?.text
            // Blank server text counts as none, so the line built below is used instead.
            val text = info?.message?.takeIf { it.isNotBlank() }
                ?: when {
                    // Example: a CallEnd event with no text reads the call-ended string. A
                    // chat-monitor or support join with a known name reads the joined string with
                    // that name. Otherwise the message's content is used, and with no content at
                    // all the result is null.
                    info?.operation == Message.InfoMessage.Operation.CallEnd -> context.getString(R.string.siq_info_message_call_ended)
                    (info?.mode == Message.InfoMessage.Mode.ChatMonitorJoin.value || info?.mode == Message.InfoMessage.Mode.JoinSupport.value) && userName != null -> context.getString(R.string.siq_info_message_joined, userName)
                    else -> message.content
                }
                ?: return null
            return SpannableString(if (unescape) LiveChatUtil.unescapeHtml(text) else text)
        }

        /**
         * This overload always unescapes.
         */
        @JvmStatic
        fun getMessage(context: Context, chatStatus: Int, message: Message, isChatView: Boolean, isBold: Boolean): Spannable? =
            getMessage(context, chatStatus, message, true)
    }

    /** The chat's messages still being sent fail (the chat ended before they went). */
    @JvmStatic
    suspend fun failUnsentMessages(chatId: String?) {
        // A null chat id does nothing.
        chatId?.let { com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource.getInstance().failUnsentMessages(it) }
    }

    /**
     * The progress of the files being sent or fetched, by chat id: each message's percentage.
     */
    val dataTransferProgress: MutableStateFlow<HashMap<String, List<MessageProgress>>> by lazy { MutableDataTransferProgressMapProvider() }

    /**
     * Stores what the device knows of a message's file (null while there is nothing, such as after
     * a failed download).
     */
    @JvmStatic
    fun updateMessageExtras(chatId: String?, messageId: String?, extras: Message.Extras?) {
        // A missing id skips the write.
        if (chatId == null || messageId == null) return
        // runBlocking holds the calling thread until the DAO finishes; a failure is logged, not
        // thrown.
        runCatching {
            // Extras are stored as JSON, and null extras store null.
            runBlocking { DataModule.getDatabaseInstance().getMessagesDao().updateExtras(chatId, messageId, extras?.let { DataModule.gson.toJson(it) }) }
        }.onFailure { LiveChatUtil.log(it) }
    }

    /**
     * A message's file transfer has reached progress percent; null when it is over.
     */
    @JvmStatic
    fun updateMessageProgress(chatId: String?, messageId: String?, progress: Int?) {
        // A missing id leaves the progress map untouched.
        if (chatId == null || messageId == null) return
        // update retries its lambda if another writer changed the value meanwhile, so the lambda
        // only builds a new map from the one it is given.
        dataTransferProgress.update { map ->
            HashMap(map).apply {
                // The message's old entry is dropped first, so it appears at most once per chat.
                // Example: chat c holding m1 at 50 and m2 at 10, given m1 at 80, becomes m2 at 10,
                // m1 at 80.
                val others = get(chatId).orEmpty().filter { it.messageId != messageId }
                // A null progress only removes the message's entry, which ends its transfer.
                val list = if (progress == null) others else others + MessageProgress(messageId, progress)
                // A chat left with no transfers loses its key, so the map never holds empty lists.
                if (list.isEmpty()) remove(chatId) else put(chatId, list)
            }
        }
    }

    /**
     * What the device knows of a file it holds (fetched under this name): its path, name and size,
     * and an audio or video file's length in ms (isMediaMetaDataRetrieverFailed when it can't be
     * read); null when the file is not there.
     */
    @JvmStatic
    fun getMessageExtras(fileName: String?): Message.Extras? {
        // Returns null when getFileFromDisk finds no file or the file is not there.
        val file = ImageUtils.getFileFromDisk(fileName)?.takeIf { it.exists() } ?: return null
        // The type is guessed from the file name; an unknown type becomes empty and skips the
        // media probe.
        val mimeType = URLConnection.guessContentTypeFromName(file.name).orEmpty()
        var duration: Long? = null
        var metaDataRetrieverFailed = false
        if (mimeType.startsWith("audio/") || mimeType.startsWith("video/")) {
            val retriever = MediaMetadataRetriever()
            // A duration that is missing or not a number leaves duration null and marks the probe
            // failed, as does any exception.
            runCatching {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            }.onSuccess { duration = it; metaDataRetrieverFailed = it == null }.onFailure { metaDataRetrieverFailed = true }
            // The retriever is released either way, and a failing release is ignored.
            runCatching { retriever.release() }
        }
        return Message.Extras(
            localFilePath = file.absolutePath,
            localFileName = file.name,
            localFileSize = file.length(),
            duration = duration,
            isMediaMetaDataRetrieverFailed = metaDataRetrieverFailed
        )
    }

    /**
     * Changes a stored message's type (a media file that can't be read is shown as a file).
     */
    @JvmStatic
    fun updateMessageType(chatId: String?, messageId: String?, type: Message.Type) {
        // The same blocking, logged write as updateMessageExtras, storing the type's stringValue.
        if (chatId == null || messageId == null) return
        runCatching {
            runBlocking { DataModule.getDatabaseInstance().getMessagesDao().updateType(chatId, messageId, type.stringValue) }
        }.onFailure { LiveChatUtil.log(it) }
    }
}
