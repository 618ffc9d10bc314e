/*
 * Produces a new GetLatestConversationTimeMessageUseCase on every call, backed by the
 * conversations repository that ConversationsHelper exposes when invoked.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.GetLatestConversationTimeMessageUseCase

internal object GetLatestConversationTimeMessageUseCaseProvider : () -> GetLatestConversationTimeMessageUseCase {
    override fun invoke(): GetLatestConversationTimeMessageUseCase {
        return GetLatestConversationTimeMessageUseCase(
            conversationsRepository = ConversationsHelper.conversationsRepository,
        )
    }
}
