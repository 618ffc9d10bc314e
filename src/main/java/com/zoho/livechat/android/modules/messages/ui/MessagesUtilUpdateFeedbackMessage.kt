/*
 * Lazily creates one feedback-message update use case over the shared messages repository on first
 * access.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.usecases.UpdateFeedbackMessageUseCase

internal val updateFeedbackMessage by lazy {
    UpdateFeedbackMessageUseCase(MessagesUtil.messagesRepository)
}
