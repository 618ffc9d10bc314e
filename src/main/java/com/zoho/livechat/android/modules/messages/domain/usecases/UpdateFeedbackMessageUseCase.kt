/*
 * Hands the visitor's rating and feedback straight to MessagesRepository.updateFeedbackMessage and
 * returns its result unchanged.
 */
package com.zoho.livechat.android.modules.messages.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * The visitor's rating (1 bad, 2 okay, 3 good) and feedback, kept on the chat's latest feedback
 * request, whose row then shows them.
 */
internal class UpdateFeedbackMessageUseCase(private val messagesRepository: MessagesRepository) {

    /**
     * Either rating or feedback may be null when the visitor left that part out.
     */
    suspend operator fun invoke(acknowledgementKey: String?, chatId: String, rating: Int?, feedback: String?): SalesIQResult<Unit> =
        messagesRepository.updateFeedbackMessage(acknowledgementKey, chatId, rating, feedback)
}
