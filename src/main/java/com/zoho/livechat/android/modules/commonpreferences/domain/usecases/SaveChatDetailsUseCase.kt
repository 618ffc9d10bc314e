/*
 * Write-side counterpart of GetChatDetailsUseCase: each method forwards one value to the matching
 * repository setter and returns its SalesIQResult. Operator email, waiting time and unscoped
 * attributes may be null, whereas setAttribute requires non-null attributes.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes

internal class SaveChatDetailsUseCase(private val commonPreferencesRepository: BaseCommonPreferencesRepository) {
    fun setChatOperatorEmail(email: String?): SalesIQResult<Unit> {
        return commonPreferencesRepository.setOperatorEmail(email)
    }

    fun setWaitingTime(time: Long?): SalesIQResult<Unit> {
        return commonPreferencesRepository.setWaitingTime(time)
    }

    fun updateAttributes(conversationAttributes: SalesIQConversationAttributes?): SalesIQResult<Unit> {
        return commonPreferencesRepository.setConversationAttributes(conversationAttributes)
    }

    /**
     * Stores attributes under a conversation id. The repository accepts null here, but this
     * method's signature does not.
     */
    fun setAttribute(id: String, conversationAttributes: SalesIQConversationAttributes): SalesIQResult<Unit> {
        return commonPreferencesRepository.setConversationAttributes(id, conversationAttributes)
    }
}
