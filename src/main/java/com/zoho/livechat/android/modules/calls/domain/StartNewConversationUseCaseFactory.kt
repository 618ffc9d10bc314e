/*
 * Builds a new StartNewConversationUseCase on each call, wired to the conversations repository
 * held by ZSIQAVCallHelper.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.domain.usecases.StartNewConversationUseCase

internal object StartNewConversationUseCaseFactory : () -> StartNewConversationUseCase {
    override fun invoke(): StartNewConversationUseCase {
        return StartNewConversationUseCase(ZSIQAVCallHelper.conversationsRepository)
    }
}
