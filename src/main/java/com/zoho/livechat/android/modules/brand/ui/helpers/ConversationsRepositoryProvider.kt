/*
 * Lets callers write ConversationsRepositoryProvider() to get the ConversationsRepository that
 * getInstance returns for BrandHelper.application, looked up again on each call.
 */
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository

/**
 * Provides ConversationsRepository.
 */
internal object ConversationsRepositoryProvider {
    operator fun invoke(): ConversationsRepository = ConversationsRepository.getInstance(BrandHelper.application)
}
