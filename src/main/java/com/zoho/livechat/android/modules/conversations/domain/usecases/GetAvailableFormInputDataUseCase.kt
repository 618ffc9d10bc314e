/*
 * Looks up stored input data for a form field type through the conversations repository, with no
 * logic of its own.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

internal class GetAvailableFormInputDataUseCase(private val conversationsRepository: BaseConversationsRepository) {
    /**
     * The field type is one of the input-card types of a form message; the result is a String
     * wrapped in SalesIQResult, passed through as the repository returns it.
     */
    operator fun invoke(fieldType: Form.Message.Meta.InputCard.Type): SalesIQResult<String> {
        return conversationsRepository.getAvailableFormInputData(fieldType)
    }
}
