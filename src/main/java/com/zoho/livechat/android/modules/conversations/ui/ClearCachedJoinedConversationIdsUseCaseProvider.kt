/*
 * Builds a new ClearCachedJoinedConversationIdsUseCase on every invoke, wired to the conversations
 * repository that ConversationsHelper holds.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.ClearCachedJoinedConversationIdsUseCase

internal object ClearCachedJoinedConversationIdsUseCaseProvider :
    () -> ClearCachedJoinedConversationIdsUseCase {
    override fun invoke(): ClearCachedJoinedConversationIdsUseCase =
        ClearCachedJoinedConversationIdsUseCase(
            ConversationsHelper.conversationsRepository
        )
}
