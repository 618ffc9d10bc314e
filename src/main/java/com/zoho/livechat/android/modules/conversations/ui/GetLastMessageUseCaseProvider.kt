/*
 * Each invoke creates a new GetLastMessageUseCase that reads through ConversationsHelper's
 * messages repository.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.messages.domain.usecases.GetLastMessageUseCase

internal object GetLastMessageUseCaseProvider : () -> GetLastMessageUseCase {
    override fun invoke(): GetLastMessageUseCase {
        return GetLastMessageUseCase(
            messagesRepository = ConversationsHelper.messagesRepository,
        )
    }
}
