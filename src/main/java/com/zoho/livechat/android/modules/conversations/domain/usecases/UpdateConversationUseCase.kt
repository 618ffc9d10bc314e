/*
 * Updates stored fields of a conversation by calling the conversations repository once and
 * returning its result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class UpdateConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Every field after chatId defaults to null, so a caller can pass only the fields it changes,
     * for example unreadCount = 0; the repository decides whether a null means leaving that field
     * alone.
     */
    internal suspend operator fun invoke(
        chatId: String?,
        unreadCount: Int? = null,
        timerStartTime: Long? = null,
        timerEndTime: Long? = null,
        extras: SalesIQChat.Extras? = null
    ): SalesIQResult<Unit> {
        return conversationsRepository.updateConversation(chatId, unreadCount, timerStartTime, timerEndTime, extras)
    }
}
