/*
 * Defines the Room row for one stored chat message. The composite key of chat_id and messageId
 * lets one message id recur across chats but only once within a chat, so writing a row with the
 * same pair replaces the earlier one. Richer values such as the display name, attachment, extras
 * and meta are held as plain strings. The property readStatus is stored in the column named
 * chatVisibility, so queries written against columns must use that name.
 */
package com.zoho.livechat.android.modules.messages.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * A row of the messages table: a Message as it is stored, its display name, attachment, extras
 * and meta kept as JSON, its times embedded.
 */
@Entity(tableName = "messages", primaryKeys = ["chat_id", "messageId"])
data class MessageEntity(
    @ColumnInfo(name = "acknowledgement_key") val acknowledgementKey: String,
    @ColumnInfo(name = "conversationId") val conversationId: String? = null,
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "rChatId") val rChatId: String? = null,
    @ColumnInfo(name = "wmsChatId") val wmsChatId: String? = null,
    @ColumnInfo(name = "messageId") val messageId: String,
    @ColumnInfo(name = "messageUId") val messageUID: String? = null,
    @ColumnInfo(name = "client_message_id") val clientMessageId: String? = null,
    @ColumnInfo(name = "type") val messageType: String?,
    @ColumnInfo(name = "status") val status: Int?,
    @ColumnInfo(name = "content") val content: String?,
    @ColumnInfo(name = "sender") val sender: String?,
    @ColumnInfo(name = "displayName") val displayName: String? = null,
    @ColumnInfo(name = "attachment") val attachment: String? = null,
    @ColumnInfo(name = "extras") val extras: String? = null,
    @ColumnInfo(name = "meta") val meta: String? = null,
    @ColumnInfo(name = "info_message") val infoMessage: String? = null,
    @ColumnInfo(name = "reply_to") val replyTo: String? = null,
    @ColumnInfo(name = "respondedMessage") val respondedMessage: String? = null,
    @ColumnInfo(name = "is_bot") val isBot: Boolean? = null,
    @ColumnInfo(name = "chatVisibility") val readStatus: Boolean? = null,
    @ColumnInfo(name = "isTyping") val isTyping: Boolean? = null,
    @ColumnInfo(name = "isDeleted") val isDeleted: Boolean? = null,
    @ColumnInfo(name = "deletedTime") val deletedTime: Long? = null,
    @ColumnInfo(name = "is_edited") val isEdited: Boolean? = null,
    @Embedded val time: Time
) {
    // Room flattens these three fields into columns of the messages row itself, so server_time,
    // client_time and previous_message_time are queried as plain columns of messages. Each
    // defaults to 0 when not given.
    data class Time(
        @ColumnInfo(name = "server_time") val serverTime: Long = 0,
        @ColumnInfo(name = "client_time") val clientTime: Long = 0,
        @ColumnInfo(name = "previous_message_time") val previousMessageTime: Long = 0
    )
}
