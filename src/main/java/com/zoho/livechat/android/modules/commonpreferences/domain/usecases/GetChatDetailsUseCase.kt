/*
 * Groups the read side of conversation details, with each method forwarding to one repository call
 * and returning its SalesIQResult as is; SaveChatDetailsUseCase is the matching writer.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes

internal class GetChatDetailsUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    fun getAttributes(): SalesIQResult<SalesIQConversationAttributes?> {
        return commonPreferencesRepository.getConversationAttributes()
    }

    /**
     * Reads the attributes stored under one conversation id, unlike the unscoped overload above.
     */
    fun getAttributes(id: String): SalesIQResult<SalesIQConversationAttributes?> {
        return commonPreferencesRepository.getConversationAttributes(id)
    }

    fun getWaitingTime(): SalesIQResult<Long?> {
        return commonPreferencesRepository.getWaitingTime()
    }
}
