/*
 * Lazily creates a single message-action use case over the shared messages repository on first
 * access.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.usecases.MessageActionUseCases

internal val messageActionUseCases by lazy {
    MessageActionUseCases(MessagesUtil.messagesRepository)
}
