/*
 * Records a conversation as missed with a left message by calling the conversations repository
 * once and returning its LeaveMessageResponse result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.domain.entities.LeaveMessageResponse
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class LeaveAsMissedConversationUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * conversationType defaults to Chat, so callers that omit it leave a chat-type message; every
     * other value is nullable and forwarded without checks.
     */
    suspend operator fun invoke(
        chatId: String?,
        acknowledgementKey: String?,
        departmentId: String?,
        message: String?,
        pageTitle: String?,
        conversationType: ConversationType = ConversationType.Chat
    ): SalesIQResult<LeaveMessageResponse> {
        // Arguments are positional and kept in the same order as invoke's parameters, so a change
        // to either signature must keep the two aligned.
        return conversationsRepository.leaveAsMissedConversation(chatId, acknowledgementKey, departmentId, message, pageTitle, conversationType)
    }
}
