/*
 * Reads the latest conversation time stored for a chat through the conversations repository, with
 * no logic of its own.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class GetLatestConversationTimeMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * chatId is non-null here; the time comes back as a Long, and the repository sets its unit.
     */
    operator fun invoke(chatId: String): SalesIQResult<Long> {
        return conversationsRepository.getLatestConversationTime(chatId)
    }
}
