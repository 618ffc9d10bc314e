/*
 * Loads a draft message for a chat, built from available form input data, by calling the
 * conversations repository once.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class LoadDraftMessageIntoConversationFromFormsUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * The repository method used is loadDraftWithAvailableInputData; chatId may be null and is
     * forwarded without checks.
     */
    suspend operator fun invoke(chatId: String?): SalesIQResult<Unit> {
        return conversationsRepository.loadDraftWithAvailableInputData(chatId)
    }
}
