package com.zoho.livechat.android.modules.messages.data.repository.mapper

import com.google.gson.JsonParser
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.toLongOr
import com.zoho.wms.common.HttpDataWraper
import java.util.Hashtable

/**
 * A message that the messaging server pushed (as the messenger library hands it on) as a row to
 * store in its chat: a text message carries its text, an attachment its details (a table); the
 * conversation's acknowledgement key comes from the chat, else from the add info ("38").
 */
internal fun getMessageRoomEntity(
    wmsChatId: String?,
    chatId: String?,
    chat: SalesIQChat?,
    type: Message.Type?,
    sender: String?,
    displayName: String?,
    isSecret: String?,
    message: Any?,
    messageId: String?,
    messageUID: String?,
    time: String?,
    isNewChat: Boolean?,
    addInfo: String?,
    meta: Any?,
    m: String?,
    wmsExtras: Hashtable<*, *>?
): MessageEntity {
    val gson = DataModule.getGson()
    val serverTime = time.toLongOr(System.currentTimeMillis())
    val attachment = message as? Map<*, *>
    val messageType = type ?: if (attachment != null) {
        Message.Type.from(attachment["type"]?.toString()?.substringBefore('/')) ?: Message.Type.File
    } else {
        Message.Type.Text
    }
    val acknowledgementKey = chat?.convID
        ?: addInfo?.let { runCatching { JsonParser.parseString(it).asJsonObjectSafe()?.get("38")?.asString }.getOrNull() }
    val uniqueId = messageUID?.replace("%", "_")
    return MessageEntity(
        acknowledgementKey = acknowledgementKey.orEmpty(),
        conversationId = chat?.visitorid,
        chatId = chatId ?: chat?.chid.orEmpty(),
        rChatId = wmsChatId,
        wmsChatId = wmsChatId,
        messageId = messageId ?: uniqueId ?: serverTime.toString(),
        messageUID = uniqueId,
        messageType = messageType.stringValue,
        status = Message.Status.Sent.ordinal,
        content = if (attachment == null) message?.toString() else m,
        sender = sender,
        displayName = gson.toJson(Message.DisplayName.getInstance(displayName)),
        attachment = attachment?.let { HttpDataWraper.getString(it) },
        meta = meta?.let { it as? String ?: HttpDataWraper.getString(it) },
        time = MessageEntity.Time(serverTime = serverTime, clientTime = serverTime)
    )
}

