/*
 * Saves a draft message for a chat by calling the conversations repository once and returning its
 * result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class SaveDraftMessageUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Both chatId and message may be null; the repository decides how a null message is stored.
     */
    suspend operator fun invoke(chatId: String?, message: String?): SalesIQResult<Unit> {
        return conversationsRepository.saveDraftMessage(chatId, message)
    }
}
