/*
 * Clears the cached list of joined conversation ids by calling the conversations repository once
 * and returning its result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class ClearCachedJoinedConversationIdsUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Not a suspend function, so the repository call is made synchronously on the caller's thread.
     */
    operator fun invoke(): SalesIQResult<Unit> {
        return conversationsRepository.clearCachedJoinedConversationIds()
    }
}
