/*
 * Each invoke constructs a new GetChatComponentPreferenceUseCase backed by the conversations
 * repository taken from ConversationsHelper at call time.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.GetChatComponentPreferenceUseCase

internal object GetChatComponentPreferenceUseCaseProvider : () -> GetChatComponentPreferenceUseCase {
    override fun invoke(): GetChatComponentPreferenceUseCase {
        return GetChatComponentPreferenceUseCase(
            conversationsRepository = ConversationsHelper.conversationsRepository
        )
    }
}
