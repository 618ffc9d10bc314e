/*
 * Joins a conversation by calling the conversations repository once, suspending until the
 * repository's result is ready.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class JoinConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Both ids are nullable and are forwarded as given, so any check for missing ids is left to
     * the repository.
     */
    suspend operator fun invoke(chatId: String?, conversationId: String?): SalesIQResult<Unit> {
        return conversationsRepository.joinConversation(chatId, conversationId)
    }
}
