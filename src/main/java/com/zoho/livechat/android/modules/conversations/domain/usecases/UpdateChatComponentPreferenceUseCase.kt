/*
 * Writes a Boolean chat component preference through the conversations repository and returns the
 * repository's result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class UpdateChatComponentPreferenceUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * Unlike the matching read use case, there is no default: callers must give the value, which
     * is stored under preferenceKey by the repository.
     */
    operator fun invoke(preferenceKey: PreferenceKey, value: Boolean): SalesIQResult<Unit> {
        return conversationsRepository.updateChatComponentPreference(preferenceKey, value)
    }
}
