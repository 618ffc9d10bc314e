/*
 * Requests that a conversation's transcript be mailed by calling the conversations repository once
 * and returning its result.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class MailTranscriptUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * conversationId may be null and is forwarded without checks; the call suspends until the
     * repository answers.
     */
    suspend operator fun invoke(conversationId: String?): SalesIQResult<Unit> {
        return conversationsRepository.mailTranscript(conversationId)
    }
}
