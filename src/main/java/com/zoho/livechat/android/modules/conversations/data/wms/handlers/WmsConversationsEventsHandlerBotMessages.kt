/*
 * Drives a bot's typed replies. botMessagesRun walks the message tables in order and stores each
 * message twice, first as typing and then as shown. botMessagesFinish decides what follows:
 * completion on success, handleBotMessagesCancellation on an error.
 */
package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import com.zoho.livechat.android.modules.messages.data.repository.mapper.toRoomEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import com.zoho.salesiqembed.ktx.fromJsonSafe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * A bot's messages shown one after another as the bot types them: each is stored as typing, then
 * shown after its typing delay (meta "typing_delay", in seconds, else 3) and kept as the chat's
 * last message. A run started after another was cancelled shows the messages at once.
 */
internal suspend fun WmsConversationsEventsHandler.botMessagesRun(
    messageTables: List<Map<String, Any?>>, isTrigger: Boolean, onCompletion: (() -> Unit)?,
    chatId: String?, wmsChatId: String?, isInvokedFromCancellation: Boolean, actionType: ActionType?
) {
    for (messageTable in messageTables) {
        // A given chat id replaces the one the table maps to.
        val messageEntity = messageTable.toRoomEntity(wmsChatId).let { if (chatId != null) it.copy(chatId = chatId) else it }
        if (!isInvokedFromCancellation) {
            messagesLocalDataSource.updateMessage(messageEntity.copy(isTyping = true))
            sendRefreshBroadCast(chatId = messageEntity.chatId)
            // Example: a typingDelay of 2 waits 2000 ms; meta that fails to parse or lacks the
            // delay waits 3000 ms.
            val typingSeconds = gson.fromJsonSafe<Message.Meta>(messageEntity.meta)?.typingDelay ?: 3L
            delay(typingSeconds * 1000)
        }
        // Stored again with isTyping false once the delay is over, then made the chat's last
        // message.
        messagesLocalDataSource.updateMessage(messageEntity.copy(isTyping = false))
        updateAsLastMessage(messageEntity)
    }
    // Only a cancellation run calls completion here; a normal run leaves it to botMessagesFinish.
    if (isInvokedFromCancellation) onCompletion?.invoke()
}

/**
 * A finished run calls its completion; a cancelled one shows its messages at once (the unread
 * count counting them).
 */
internal suspend fun WmsConversationsEventsHandler.botMessagesFinish(
    e: Throwable?, chatId: String?, messageTables: List<Map<String, Any?>>, wmsChatId: String?,
    isTrigger: Boolean, onCompletion: (() -> Unit)?, unReadCountWhenInvoked: Int
) {
    if (e == null) {
        onCompletion?.invoke()
        return
    }
    // The cancellation handler takes Ref holders for the chat id, unread count and completion; a
    // null wms chat id goes as an empty string, and the tables are cast unchecked to non-null
    // values.
    @Suppress("UNCHECKED_CAST")
    handleBotMessagesCancellation(
        e,
        Ref.ObjectRef<String?>().apply { element = chatId },
        messageTables as List<Map<String, Any>>,
        wmsChatId.orEmpty(),
        isTrigger,
        Ref.IntRef().apply { element = unReadCountWhenInvoked },
        Ref.ObjectRef<(() -> Unit)?>().apply { element = onCompletion }
    )
}
