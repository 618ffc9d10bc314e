/*
 * Each invoke returns a fresh JoinConversationUseCase built on ConversationsHelper's conversations
 * repository, read at call time.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.JoinConversationUseCase

internal object JoinConversationUseCaseProvider : () -> JoinConversationUseCase {
    override fun invoke(): JoinConversationUseCase {
        return JoinConversationUseCase(
            conversationsRepository = ConversationsHelper.conversationsRepository
        )
    }
}
