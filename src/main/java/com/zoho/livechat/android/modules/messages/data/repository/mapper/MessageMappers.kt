/*
 * Converts message rows of the local database to the domain's Message and back. Each nested part
 * (display name, attachment, extras, meta, info message) sits in its own column as JSON: reading
 * parses it with the given Gson, and writing serialises it with that Gson. A reply is stored as
 * the JSON of its own row and is mapped recursively both ways, so it keeps its status, times and
 * parts. Type is stored as its string value and status as its ordinal. Missing times are written
 * as 0, so they read back as 0, not null.
 */
package com.zoho.livechat.android.modules.messages.data.repository.mapper

import android.app.Application
import com.google.gson.Gson
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * A stored row as the domain's Message; JSON columns that don't parse are left empty.
 */
internal fun MessageEntity.toDomainEntity(application: Application?, gson: Gson): Message = Message(
    acknowledgementKey = acknowledgementKey,
    conversationId = conversationId,
    chatId = chatId,
    rChatId = rChatId,
    id = messageId,
    uniqueID = messageUID,
    clientMessageId = clientMessageId,
    messageType = Message.Type.from(messageType),
    status = Message.Status.from(status),
    content = content,
    sender = sender,
    displayName = gson.parse(displayName, Message.DisplayName::class.java),
    attachment = gson.parse(attachment, Message.Attachment::class.java),
    extras = gson.parse(extras, Message.Extras::class.java),
    meta = gson.parse(meta, Message.Meta::class.java),
    infoMessage = gson.parse(infoMessage, Message.InfoMessage::class.java),
    replyTo = gson.parse(replyTo, MessageEntity::class.java)?.toDomainEntity(application, gson),
    respondedMessage = respondedMessage,
    serverTime = time.serverTime,
    clientTime = time.clientTime,
    previousMessageTime = time.previousMessageTime,
    isBot = isBot == true,
    isRead = readStatus == true,
    isTyping = isTyping == true,
    isDeleted = isDeleted == true,
    deletedTime = deletedTime,
    isEdited = isEdited == true
)

/**
 * Maps the rows in order. Bad JSON in one row empties only that row's parts; the row itself is
 * never dropped.
 */
internal fun List<MessageEntity>.toDomainEntity(application: Application?, gson: Gson): List<Message> =
    map { it.toDomainEntity(application, gson) }

/**
 * The domain's Message as a row to store.
 */
internal fun Message.toRoomEntity(gson: Gson): MessageEntity = MessageEntity(
    // every stored message belongs to a conversation's key; the DAO's lookups all take one
    acknowledgementKey = acknowledgementKey.orEmpty(),
    conversationId = conversationId,
    chatId = chatId,
    rChatId = rChatId,
    messageId = id,
    messageUID = uniqueID,
    clientMessageId = clientMessageId,
    messageType = messageType?.stringValue,
    status = status?.ordinal,
    content = content,
    sender = sender,
    displayName = displayName?.let { gson.toJson(it) },
    attachment = attachment?.let { gson.toJson(it) },
    extras = extras?.let { gson.toJson(it) },
    meta = meta?.let { gson.toJson(it) },
    infoMessage = infoMessage?.let { gson.toJson(it) },
    replyTo = replyTo?.let { gson.toJson(it.toRoomEntity(gson)) },
    respondedMessage = respondedMessage,
    isBot = isBot,
    readStatus = isRead,
    isTyping = isTyping,
    isDeleted = isDeleted,
    deletedTime = deletedTime,
    isEdited = isEdited,
    time = MessageEntity.Time(serverTime = serverTime ?: 0, clientTime = clientTime ?: 0, previousMessageTime = previousMessageTime ?: 0)
)

/**
 * A null column gives null. JSON that doesn't parse, or doesn't fit the type, is caught and also
 * gives null, so one bad column never fails the whole row; e.g. a meta column holding a bare JSON
 * string reads as meta = null.
 */
private fun <T> Gson.parse(json: String?, type: Class<T>): T? =
    json?.let { runCatching { fromJson(it, type) }.getOrNull() }
