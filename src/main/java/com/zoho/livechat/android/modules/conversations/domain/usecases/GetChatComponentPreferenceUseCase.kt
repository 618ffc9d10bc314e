/*
 * Reads a Boolean chat component preference through the conversations repository and returns the
 * repository's result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class GetChatComponentPreferenceUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * When the caller omits defaultValue it is false; this default goes to the repository, which
     * decides when to fall back to it.
     */
    operator fun invoke(preferenceKey: PreferenceKey, defaultValue: Boolean = false): SalesIQResult<Boolean> {
        return conversationsRepository.getChatComponentPreference(preferenceKey, defaultValue)
    }
}
