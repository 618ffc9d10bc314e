/*
 * Creates a fresh ClearConversationsUseCases on each call, passing ConversationsHelper's
 * conversations repository as its only argument.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.ClearConversationsUseCases

internal object ClearConversationsUseCasesProvider : () -> ClearConversationsUseCases {
    override fun invoke(): ClearConversationsUseCases {
        return ClearConversationsUseCases(
            conversationsRepository = ConversationsHelper.conversationsRepository,
        )
    }
}
