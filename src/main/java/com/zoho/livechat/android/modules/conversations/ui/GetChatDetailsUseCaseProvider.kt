/*
 * Each invoke builds a new GetChatDetailsUseCase over ConversationsHelper's common preferences
 * repository, read at call time.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetChatDetailsUseCase

internal object GetChatDetailsUseCaseProvider : () -> GetChatDetailsUseCase {
    override fun invoke(): GetChatDetailsUseCase {
        return GetChatDetailsUseCase(
            commonPreferencesRepository = ConversationsHelper.commonPreferencesRepository,
        )
    }
}
