/*
 * Supplies the conversations repository via getInstance with ZSIQAVCallHelper's application, as a
 * function object callers can invoke.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository

internal object ConversationsRepositoryFactory : () -> ConversationsRepository {

    override operator fun invoke() = ConversationsRepository.getInstance(ZSIQAVCallHelper.application)
}
