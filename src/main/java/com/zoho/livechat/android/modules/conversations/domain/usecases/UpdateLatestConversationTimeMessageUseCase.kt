/*
 * Stores the latest conversation time for a chat through the conversations repository, with no
 * logic of its own.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class UpdateLatestConversationTimeMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * chatId must be non-null here; time is forwarded as given, and the repository sets its unit.
     */
    operator fun invoke(chatId: String, time: Long): SalesIQResult<Unit> {
        return conversationsRepository.updateLatestConversationTime(chatId, time)
    }
}
