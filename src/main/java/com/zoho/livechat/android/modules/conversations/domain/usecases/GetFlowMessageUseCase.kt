/*
 * Fetches a flow message of a given kind for a chat through the conversations repository.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class GetFlowMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * WaitingMessage is the only constant, so it is the only kind of flow message callers can
     * request through this type.
     */
    enum class Type {
        WaitingMessage
    }

    operator fun invoke(chatId: String, type: Type): SalesIQResult<String> {
        return conversationsRepository.getFlowMessage(chatId, type)
    }
}
