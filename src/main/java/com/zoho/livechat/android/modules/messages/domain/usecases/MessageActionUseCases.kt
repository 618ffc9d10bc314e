/*
 * Passes each of the visitor's message actions straight to MessagesRepository and returns its
 * SalesIQResult unchanged. The use case keeps no state and adds no checks of its own.
 */
package com.zoho.livechat.android.modules.messages.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * What the visitor can do to a message from its actions: edit its text, delete it from the device
 * (one that never reached the server), or delete it for everyone in the chat.
 */
internal class MessageActionUseCases(private val messagesRepository: MessagesRepository) {

    suspend fun edit(message: Message, content: String): SalesIQResult<Message> =
        messagesRepository.editMessage(message, content)

    /**
     * Takes the message's local id, while deleteFromRemote takes the conversation id and the
     * message's unique id.
     */
    suspend fun delete(chatId: String, messageId: String): SalesIQResult<Unit> =
        messagesRepository.deleteMessage(chatId, messageId)

    suspend fun deleteFromRemote(chatId: String, conversationId: String, messageUId: String): SalesIQResult<Unit> =
        messagesRepository.deleteMessageFromRemote(chatId, conversationId, messageUId)
}
