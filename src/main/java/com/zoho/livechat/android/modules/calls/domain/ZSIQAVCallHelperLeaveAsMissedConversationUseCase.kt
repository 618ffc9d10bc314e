/*
 * Each invocation builds a new LeaveAsMissedConversationUseCase over the helper's conversations
 * repository; the cast fails if that repository is not a BaseConversationsRepository.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository
import com.zoho.livechat.android.modules.conversations.domain.usecases.LeaveAsMissedConversationUseCase

internal val ZSIQAVCallHelperLeaveAsMissedConversationUseCase = {
    LeaveAsMissedConversationUseCase(ZSIQAVCallHelper.conversationsRepository as BaseConversationsRepository)
}
