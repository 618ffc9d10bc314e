/*
 * Syncs a chat with stored conversation data by calling the conversations repository once and
 * returning its result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class SyncConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * salesIQChat may be null and is forwarded as is, so the repository decides what syncing a
     * null chat does.
     */
    suspend operator fun invoke(salesIQChat: SalesIQChat?): SalesIQResult<Unit> {
        return conversationsRepository.syncConversation(salesIQChat)
    }
}
