/*
 * Re-syncs a conversation's messages as a reconnection. It first waits longer when the stored chat
 * is both bot-attended and triggered.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.salesiqembed.ktx.toLongOrZero
import kotlinx.coroutines.delay

private suspend fun ConversationsRepository.updateConversationDelayedSync(
    existingConversation: SalesIQChat,
    acknowledgementKey: String,
    response: ConversationResponse
) {
    if (existingConversation.isBotAttender && existingConversation.isTriggeredChat) {
        delay(3000)
        // After the fixed 3 s, it waits one more second per stored typing message: a count of 4
        // adds 4000 ms, for 7 s in total.
        val typingMessagesDelaySec =
            messagesLocalDataSource.getTypingMessagesCount(acknowledgementKey, response.chatId).data
                .toLongOrZero() * 1000
        delay(typingMessagesDelaySec)
    }

    // The arguments are positional: ack key, id, chatId, wmsChatId, three nulls, then flags around
    // the Reconnection type.
    messagesRepository.syncMessages(
        acknowledgementKey,
        response.id,
        response.chatId,
        response.wmsChatId,
        null,
        null,
        null,
        false,
        SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection,
        false,
        false
    )
}
