/*
 * Each invoke builds a new SaveChatDetailsUseCase over the common preferences repository held by
 * ConversationsHelper.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.SaveChatDetailsUseCase

internal object SaveChatDetailsUseCaseProvider : () -> SaveChatDetailsUseCase {
    override fun invoke(): SaveChatDetailsUseCase {
        return SaveChatDetailsUseCase(
            commonPreferencesRepository = ConversationsHelper.commonPreferencesRepository,
        )
    }
}
