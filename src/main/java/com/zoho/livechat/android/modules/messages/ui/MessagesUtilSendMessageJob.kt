/*
 * Suspends while forwarding one outgoing message (its acknowledgement key, chat, visitor and
 * client ids, text, type, attachment info and extras) to MessagesUtil.sendMessage.
 */
package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

import java.io.File

internal suspend fun sendMessageJob(
        acknowledgementKey: String,
        chatId: String,
        visitorId: String,
        clientMessageId: String,
        message: String,
        messageType: Message.Type,
        attachmentInfo: Message.Attachment,
        extras: Message.Extras,
        fileAttachment: File?
) {
    // The fifth positional argument is always null, and the optional file becomes a one-item list,
    // or stays null when absent.
    MessagesUtil.sendMessage.invoke(
            acknowledgementKey,
            chatId,
            visitorId,
            clientMessageId,
            null,
            message = message,
            messageType = messageType,
            attachmentInfo = attachmentInfo,
            extras = extras,
            fileAttachment = fileAttachment?.let { listOf(it) }
    )
}
