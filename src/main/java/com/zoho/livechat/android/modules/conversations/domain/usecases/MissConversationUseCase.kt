/*
 * Marks a conversation as missed by calling the conversations repository once and returning its
 * result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class MissConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * isCancelledCall defaults to false, so callers that omit it report a plain miss rather than a
     * cancelled call.
     */
    suspend operator fun invoke(conversationId: String?, isCancelledCall: Boolean = false): SalesIQResult<Unit> {
        return conversationsRepository.missConversation(conversationId, isCancelledCall)
    }
}
