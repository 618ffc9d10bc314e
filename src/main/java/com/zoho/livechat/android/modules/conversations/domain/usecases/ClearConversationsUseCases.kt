/*
 * Removes stored conversations, keeping the ones whose ids are given, by calling the conversations
 * repository once.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class ClearConversationsUseCases(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * ids may be null, and the repository decides how a null or empty list is treated; the Boolean
     * result is passed through unchanged.
     */
    suspend fun except(ids: List<String>?): SalesIQResult<Boolean> {
        return conversationsRepository.clearConversationsExcept(ids)
    }
}
