/*
 * Produces a new LoadDraftMessageIntoConversationFromFormsUseCase on every invoke, handing it the
 * conversations repository that ConversationsHelper exposes at that moment.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.conversations.domain.usecases.LoadDraftMessageIntoConversationFromFormsUseCase

internal object LoadDraftMessageIntoConversationFromFormsUseCaseProvider :
    () -> LoadDraftMessageIntoConversationFromFormsUseCase {

    override fun invoke(): LoadDraftMessageIntoConversationFromFormsUseCase =
        LoadDraftMessageIntoConversationFromFormsUseCase(
            conversationsRepository = ConversationsHelper.conversationsRepository,
        )
}
