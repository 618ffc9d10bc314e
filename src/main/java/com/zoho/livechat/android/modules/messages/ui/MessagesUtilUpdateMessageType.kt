/*
 * Lazily builds one message-type update use case over the shared messages repository when first
 * used.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.usecases.UpdateMessageTypeUseCase

internal val updateMessageType by lazy { UpdateMessageTypeUseCase(MessagesUtil.messagesRepository) }
