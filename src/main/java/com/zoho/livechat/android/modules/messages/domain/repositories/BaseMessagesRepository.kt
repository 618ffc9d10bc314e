package com.zoho.livechat.android.modules.messages.domain.repositories

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase

/**
 * The messages of the visitor's conversations, as the calls' events fetch them.
 */
internal interface BaseMessagesRepository {
    /**
     * Fetches the conversation's messages from the server and stores them: its newest page, or the
     * page before toTime; the page is the repository's own size, so fromTime, limit and the end asked
     * for (syncType) don't narrow it.
     */
    suspend fun syncMessages(
        acknowledgementKey: String?,
        conversationId: String?,
        chatId: String,
        wmsChatId: String?,
        fromTime: Long?,
        toTime: Long?,
        limit: Int?,
        isProactiveChat: Boolean,
        syncType: SyncMessagesTranscriptUseCase.MessageSyncType
    ): SalesIQResult<List<Message>>
}
