package com.zoho.livechat.android.modules.conversations.data.wms.handlers

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

/**
 * Recovers from cancellation of an in-flight bot-message pipeline run.
 *
 * Only when [t] is a [CancellationException]: if the chat id is known, the conversation's unread
 * count is set to the count captured when the run started plus the number of pending messages,
 * and [WmsConversationsEventsHandler.onBotMessages] is then re-run in force-show mode with the
 * same messages and completion callback. Other throwables are ignored.
 */
internal suspend fun WmsConversationsEventsHandler.handleBotMessagesCancellation(
    t: Throwable,
    chatId: Ref.ObjectRef<String?>,
    messageTables: List<Map<String, Any>>,
    rchatid: String,
    isTrigger: Boolean,
    overlayUnreadCountBeforeUpdate: Ref.IntRef,
    infoMessagesCompletion: Ref.ObjectRef<(() -> Unit)?>
) {
    if (t is CancellationException) {
        chatId.element?.let {
            conversationsLocalDataSource.updateConversation(
                chatId = it,
                unReadCount = overlayUnreadCountBeforeUpdate.element + messageTables.size
            )
        }
        onBotMessages(
            messageTables,
            rchatid,
            chatId.element,
            isTrigger,
            null,
            true,
            infoMessagesCompletion.element
        )
    }
}
